/*
 * Supplies tag views to a FlowLayout, turning each TagItem into a text chip labeled with its name.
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

public class TimeAdapter extends TagAdapter<TagItem> {
    public TimeAdapter(List<TagItem> dataList) {
        super(dataList);
    }

    @Override
    public View createItem(FlowLayout parent, int position, TagItem item) {
        // The cast requires the root of item_time to be a TextView. Inflating against the parent
        // with attachToRoot false gives it the parent's layout params without adding it, which
        // leaves placement to FlowLayout.
        TextView flowTitle = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time, parent, false);
        flowTitle.setText(item.name);
        return flowTitle;
    }
}
