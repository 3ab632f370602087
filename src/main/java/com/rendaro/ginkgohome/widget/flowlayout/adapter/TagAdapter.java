package com.rendaro.ginkgohome.widget.flowlayout.adapter;

import android.view.View;

import com.rendaro.ginkgohome.widget.flowlayout.FlowLayout;

import java.util.List;

/**
 * The tags of a TagFlowLayout: one view per item, made by createItem.
 */
public abstract class TagAdapter<T> {

    private final List<T> data;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        // A null list counts as no tags, so getItem is never reached for it.
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /**
     * Whether the tag starts selected: a TagItem whose flag is 1.
     */
    public boolean isPreselected(int position) {
        T item = getItem(position);
        // Items of any other type never start selected.
        return item instanceof TagItem && ((TagItem) item).flag == 1;
    }

    public abstract View createItem(FlowLayout parent, int position, T item);
}
