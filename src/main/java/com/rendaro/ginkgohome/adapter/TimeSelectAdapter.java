/*
 * Lists selectable time values, one row per TimeSelectBean, and highlights the chosen entry
 * through the text view's selected state.
 */
package com.rendaro.ginkgohome.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.bean.TimeSelectBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class TimeSelectAdapter extends BaseQuickAdapter<TimeSelectBean, BaseViewHolder> {
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return super.createBaseViewHolder(view);
    }

    public TimeSelectAdapter(int layoutResId, @Nullable List<TimeSelectBean> data) {
        super(layoutResId, data);
    }

    public TimeSelectAdapter(@Nullable List<TimeSelectBean> data) {
        // Default constructor that uses item_time_select as the row layout.
        super(R.layout.item_time_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeSelectBean item) {
        helper.setText(R.id.tv_value, item.getTime());
        // The selected state is written on every bind, true or false, so a recycled row drops the
        // previous item's highlight.
        helper.findView(R.id.tv_value).setSelected(item.select);
    }
}
