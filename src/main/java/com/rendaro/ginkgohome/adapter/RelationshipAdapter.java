/*
 * Builds the tags for the relationship choices in a FlowLayout. Each TagItem becomes a TextView
 * inflated from item_relationship that shows the item's name.
 */
package com.rendaro.ginkgohome.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.widget.flowlayout.FlowLayout;
import com.rendaro.ginkgohome.widget.flowlayout.adapter.TagAdapter;
import com.rendaro.ginkgohome.widget.flowlayout.adapter.TagItem;

import java.util.List;

/**
 * 与患者的关系
 */
public class RelationshipAdapter extends TagAdapter<TagItem> {
    public RelationshipAdapter(List<TagItem> data) {
        super(data);
    }

    @Override
    public View createItem(FlowLayout parent, int position, TagItem item) {
        // Inflating without attaching gives the tag the parent's layout params and leaves adding
        // the view to the FlowLayout.
        TextView tv = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_relationship, parent, false);
        tv.setText(item.name);
        return tv;
    }

}
