/*
 * Read-only order data with getters only; nothing here derives or checks a value.
 */
package com.rendaro.ginkgohome.bean;

import java.util.List;

/**
 * One order of the order list. consignee is a JSON object string (address, doorNum, ...).
 * tabStatus: 0 waiting, 1 to complete, 2 complete; payStatus 0 means unpaid.
 */
public class OrderItemBean {
    private String id;
    private String billNo;
    private String expireTime;
    private String consignee;
    /**
     * orderMoney is a double, so an amount such as 0.1 is not exact; format it for display rather
     * than testing it for equality.
     */
    private double orderMoney;
    /**
     * The goods list is null, not empty, when the answer omits it.
     */
    private List<ProductItemBean> goodsOrderList;
    private String xiangMuId;
    private String serviceTime;
    /**
     * tabStatus and payStatus default to 0 when absent, which reads as waiting and unpaid under
     * the codes above; canOrder likewise defaults to false.
     */
    private int tabStatus;
    private int payStatus;
    private boolean canOrder;
    private String guanJiaId;

    public String getId() {
        return id;
    }

    public String getBillNo() {
        return billNo;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getConsignee() {
        return consignee;
    }

    public double getOrderMoney() {
        return orderMoney;
    }

    public List<ProductItemBean> getGoodsOrderList() {
        return goodsOrderList;
    }

    public String getXiangMuId() {
        return xiangMuId;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public int getTabStatus() {
        return tabStatus;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public boolean isCanOrder() {
        return canOrder;
    }

    public String getGuanJiaId() {
        return guanJiaId;
    }
}
