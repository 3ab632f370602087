/*
 * Builds one tag view per TagItem for a FlowLayout. Each tag is a TextView inflated from
 * item_new_material and shows the item's name.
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

public class MaterialNewAdapter extends TagAdapter<TagItem> {
    public MaterialNewAdapter(List<TagItem> data) {
        super(data);
    }

    @Override
    public View createItem(FlowLayout parent, int position, TagItem item) {
        // Inflating with the parent but without attaching gives the TextView the FlowLayout's
        // layout params and leaves it to the FlowLayout to add the view.
        TextView tv = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_new_material, parent, false);
        tv.setText(item.name);
        return tv;
    }

}
