/*
 * Fills an order list row from an OrderItemBean. The consignee field is a JSON string that is
 * parsed into a map to build the visit address. Only the first entry of the goods list supplies
 * the title, product name and image. The tab status chooses the status text and which of the pay
 * and add-appointment buttons are shown. The project id decides whether the spec is appended to
 * the product name and whether the amount is shown.
 */
package com.rendaro.ginkgohome.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.bean.OrderItemBean;
import com.rendaro.ginkgohome.util.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderAdapter extends BaseQuickAdapter<OrderItemBean, BaseViewHolder> {

    public OrderAdapter(int layoutResId, @Nullable List<OrderItemBean> data) {
        super(layoutResId, data);
    }

    public OrderAdapter(@Nullable List<OrderItemBean> data) {
        super(R.layout.item_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderItemBean item) {
        helper.setText(R.id.no, "订单号：" + item.getBillNo());
        // Shows the expire time first; if there are goods, the first goods' create time replaces
        // it below.
        helper.setText(R.id.tv_create_time, item.getExpireTime());
        Gson gson = new Gson();
        Map<String, String> consignee;
        HashMap<String, String> map = new HashMap<>();
        // Passing a HashMap class makes Gson read the consignee JSON object into a plain
        // string-keyed map.
        consignee = gson.fromJson(item.getConsignee(), map.getClass());
        // An empty or missing consignee gives no map: the keys below then read as null.
        if (consignee == null) {
            consignee = map;
        }
        String doorNum = consignee.get("doorNum");
        String address = consignee.get("address");
        // The door number is appended only when it is present and not the text "null". For
        // example, address "A路1号" with doorNum "302" gives "上门地址：A路1号302".
        helper.setText(R.id.tv_site, "上门地址：" + ((TextUtils.isEmpty(doorNum) || doorNum.equals("null")) ? address : address + doorNum));
        String orderMoney = item.getOrderMoney() + "";
        // Drops a trailing ".0" from the amount, so 128.0 shows as "￥128" and 99.5 stays "￥99.5".
        orderMoney = orderMoney.endsWith(".0") ? orderMoney.replace(".0", "") : orderMoney;
        helper.setText(R.id.order_mount, "实付款：￥" + orderMoney);
        if (item.getGoodsOrderList() != null && item.getGoodsOrderList().size() > 0) {
            helper.setText(R.id.tv_title, item.getGoodsOrderList().get(0).getCategoryName());
            helper.setText(R.id.tv_create_time, item.getGoodsOrderList().get(0).getCreateTime());
            String goodsSpecAttr = item.getGoodsOrderList().get(0).getGoodsSpecAttr();
            // Only orders without a project id and with a spec JSON get the spec name added to the
            // product name.
            if (TextUtils.isEmpty(item.getXiangMuId()) && !TextUtils.isEmpty(goodsSpecAttr)) {
                Map<String, String> spec;
                // Reads the spec JSON into a map of the same class as the consignee map, then
                // looks up guiGeMc.
                spec = gson.fromJson(goodsSpecAttr, consignee.getClass());
                //商品名字与规格一样的
                if (item.getGoodsOrderList().get(0).getName().equals(spec.get("guiGeMc"))) {
                    helper.setText(R.id.tv_product_name,
                            item.getGoodsOrderList().get(0).getName());
                } else {
                    helper.setText(R.id.tv_product_name,
                            item.getGoodsOrderList().get(0).getName() + "(" + spec.get("guiGeMc") + ")");
                }
            } else {
                helper.setText(R.id.tv_product_name, item.getGoodsOrderList().get(0).getName());
            }
            ImageView view = helper.findView(R.id.photo);
            ImageLoader.loadImage(item.getGoodsOrderList().get(0).getThumb(), view);
        } else {
            // Without goods a recycled row keeps nothing of the order it showed before.
            helper.setText(R.id.tv_title, "");
            helper.setText(R.id.tv_product_name, "");
            ImageLoader.loadImage((String) null, helper.findView(R.id.photo));
        }
        helper.setText(R.id.tv_service_time, "上门时间：" + (TextUtils.isEmpty(item.getServiceTime()) ? "" : item.getServiceTime()));

        String status = "";
        // Tab 0 shows "待付款" or "待签约" and hides pay once payStatus is 1; tab 1 shows
        // add-appointment only when isCanOrder is set; tab 2 hides both. Any other value shows an
        // empty status and leaves both buttons as they were.
        switch (item.getTabStatus()) {
            case 0:
                status = item.getPayStatus() == 0 ? "待付款" : "待签约";
                helper.setGone(R.id.pay, item.getPayStatus() == 1);
                helper.setGone(R.id.add_appoint, true);
                break;
            case 1:
                status = "待完成";
                helper.setGone(R.id.pay, true);
                helper.setGone(R.id.add_appoint, !item.isCanOrder());
                break;
            case 2:
                status = "已完成";
                helper.setGone(R.id.pay, true);
                helper.setGone(R.id.add_appoint, true);
                break;
        }
        helper.setText(R.id.status, status);
        // The contact button appears only when the order has a keeper id.
        helper.setGone(R.id.contact_keeper, TextUtils.isEmpty(item.getGuanJiaId()));
        // Orders with a project id hide the paid amount.
        helper.setGone(R.id.order_mount, !TextUtils.isEmpty(item.getXiangMuId()));
    }
}
