/*
 * Lists product specification options by name and marks the chosen one through the select view's
 * selected state.
 */
package com.rendaro.ginkgohome.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.bean.StandardBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class StandardAdapter extends BaseQuickAdapter<StandardBean, BaseViewHolder> {
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return super.createBaseViewHolder(view);
    }

    public StandardAdapter(int layoutResId, @Nullable List<StandardBean> data) {
        super(layoutResId, data);
    }

    /**
     * Default constructor that uses item_standard as the row layout.
     */
    public StandardAdapter(@Nullable List<StandardBean> data) {
        super(R.layout.item_standard, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StandardBean item) {
        helper.setText(R.id.name, item.getGuiGeMc());
        // The selected state is written on every bind, true or false, so a recycled row never
        // carries another item's selection.
        helper.getView(R.id.select).setSelected(item.selected);
    }
}
