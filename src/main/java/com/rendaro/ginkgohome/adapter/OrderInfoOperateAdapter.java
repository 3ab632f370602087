/*
 * Shows an order detail's service records as rows of a name and a value, with both texts set as
 * given.
 */
package com.rendaro.ginkgohome.adapter;

import androidx.annotation.Nullable;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.bean.OrderInfoNameBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 订单详情中的服务记录
 */
public class OrderInfoOperateAdapter extends BaseQuickAdapter<OrderInfoNameBean, BaseViewHolder> {

    public OrderInfoOperateAdapter(int layoutResId, @Nullable List<OrderInfoNameBean> data) {
        super(layoutResId, data);
    }

    /**
     * Uses item_order_info_operate by default; a custom layout must contain the name and value
     * ids.
     */
    public OrderInfoOperateAdapter(@Nullable List<OrderInfoNameBean> data) {
        super(R.layout.item_order_info_operate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfoNameBean item) {
        helper.setText(R.id.name, item.getName());
        helper.setText(R.id.value, item.getValue());
    }
}
