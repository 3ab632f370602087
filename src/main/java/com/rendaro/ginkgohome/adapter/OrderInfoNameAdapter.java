/*
 * Shows an order detail's project info as name and value rows. Each value loses a trailing ".0".
 * When the item's isChangeColor flag is set, the value is drawn in orange instead of dark gray.
 */
package com.rendaro.ginkgohome.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.bean.OrderInfoNameBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 订单详情中的项目信息
 */
public class OrderInfoNameAdapter extends BaseQuickAdapter<OrderInfoNameBean, BaseViewHolder> {

    public OrderInfoNameAdapter(int layoutResId, @Nullable List<OrderInfoNameBean> data) {
        super(layoutResId, data);
    }

    public OrderInfoNameAdapter(@Nullable List<OrderInfoNameBean> data) {
        super(R.layout.item_order_info_name, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfoNameBean item) {
        helper.setText(R.id.name, item.getName());
        String value = item.getValue();
        // Strips ".0" so "50.0" shows as "50". getValue must not return null, because endsWith is
        // called on it directly.
        value = value.endsWith(".0") ? value.replace(".0", "") : value;
        helper.setText(R.id.value, value);
        helper.setTextColor(R.id.value, Color.parseColor(item.isChangeColor() ? "#EF5C00" : "#323232"));
    }
}
