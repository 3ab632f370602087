package com.rendaro.ginkgohome.bean;

import java.util.List;

/**
 * A paid order to add an appointment for. consignee is a JSON object string with name, address,
 * doorNum and phone. A non-empty xiangMuId marks the package type whose specs come in specList.
 */
public class CreateServiceBean {
    private String xiangMuId;
    /**
     * The answer must send consignee as a JSON string. A nested object would fail to bind to this
     * String field.
     */
    private String consignee;
    private List<GoodsOrderListDTO> goodsOrderList;
    /**
     * An int, so an answer without orderStatus reads as 0.
     */
    private int orderStatus;
    private String expireTime;
    private String billNo;
    private String payMoney;
    /**
     * Only meaningful when xiangMuId is non-empty; null when the answer omits it.
     */
    private List<StandardBean> specList;

    public String getXiangMuId() {
        return xiangMuId;
    }

    public String getConsignee() {
        return consignee;
    }

    public List<GoodsOrderListDTO> getGoodsOrderList() {
        return goodsOrderList;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getBillNo() {
        return billNo;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public List<StandardBean> getSpecList() {
        return specList;
    }

    public static class GoodsOrderListDTO {
        private String id;
        private String name;
        private String thumb;
        private String createTime;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
