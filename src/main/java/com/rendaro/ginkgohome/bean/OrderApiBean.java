/*
 * Models an order response: OrderApiBean groups an OrderInfoDTO, a raw Gson JsonElement for
 * teamInfo and two lists, logInfo and fwInfo, while the nested OrderInfoDTO carries the order's
 * own fields. Every member is a plain field behind a getter and setter, with no checks, defaults
 * or links between fields, so a reader gets exactly what was stored. Many OrderInfoDTO fields are
 * typed Object, so their runtime type depends on how the instance was filled, and callers must
 * test it before casting.
 */
package com.rendaro.ginkgohome.bean;

import com.google.gson.JsonElement;

import java.util.List;

/**
 * Unlike NewsBean, this class is not Serializable, so it cannot be used where Java serialization
 * is required. All four fields start null and stay null for any part missing from the input, so
 * each getter may return null.
 */
public class OrderApiBean {
    private OrderInfoDTO orderInfo;
    /**
     * teamInfo is kept as an unconverted Gson tree rather than a typed bean, so it can hold an
     * object, an array or a primitive. Check isJsonObject(), isJsonArray() or isJsonNull() before
     * reading it, and convert it with a Gson instance when a typed view is needed.
     */
    private JsonElement teamInfo;
    /**
     * Both lists are stored and returned by reference and nothing here copies them, so editing a
     * list obtained from a getter also changes the bean's contents.
     */
    private List<LogInfoBean> logInfo;
    private List<ServiceInfoBean> fwInfo;

    public OrderInfoDTO getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoDTO orderInfo) {
        this.orderInfo = orderInfo;
    }

    public JsonElement getTeamInfo() {
        return teamInfo;
    }

    public void setTeamInfo(JsonElement teamInfo) {
        this.teamInfo = teamInfo;
    }

    public List<LogInfoBean> getLogInfo() {
        return logInfo;
    }

    public void setLogInfo(List<LogInfoBean> logInfo) {
        this.logInfo = logInfo;
    }

    public List<ServiceInfoBean> getFwInfo() {
        return fwInfo;
    }

    public void setFwInfo(List<ServiceInfoBean> fwInfo) {
        this.fwInfo = fwInfo;
    }

    /**
     * Declared static so it can be created on its own without an enclosing OrderApiBean instance,
     * which reflection-based JSON parsers such as Gson require for nested types.
     */
    public static class OrderInfoDTO {
        /**
         * 单号
         */
        private String billNo;
        /**
         * canOrder is a primitive boolean read through isCanOrder(), following the JavaBean naming
         * for booleans. It defaults to false, so a missing value and an explicit false look the
         * same.
         */
        private boolean canOrder;
        /**
         * 取消时间
         */
        private Object cancelTime;
        /**
         * 未使用的数量
         */
        private int unusedCount;
        /**
         * 已使用的数量
         */
        private int usedCount;
        /**
         * 取消原因
         */
        private Object closeReason;
        /**
         * Object-typed fields such as this one accept any value. When filled by Gson's default
         * handling, a JSON string becomes a String, a number a Double (5 arrives as 5.0), an
         * object a Map and an array a List. Use instanceof before casting.
         */
        private Object closeTime;
        /**
         * 收货人
         */
        private String consignee;
        /**
         * 收货人用户ID
         */
        private Object consigneeId;
        /**
         * 运费
         */
        private double deliveryMoney;
        /**
         * 派单时间
         */
        private Object dispatchTime;
        /**
         * 订单过期时间
         */
        private String expireTime;
        /**
         * 订单完成时间
         */
        private Object finishTime;
        /**
         * 订单商品列表
         */
        private List<ProductItemBean> goodsOrderList;
        /**
         * 商品类型
         */
        private int goodsType;
        /**
         * id
         */
        private int id;
        /**
         * 管家id
         */
        private String guanJiaId;
        /**
         * 管家姓名
         */
        private String guanJiaXm;
        /**
         * 发票ID
         */
        private int invoiceId;
        /**
         * 是否已评价
         */
        private Object isComment;
        /**
         * 投诉是否回复
         */
        private Object isComplaintReply;
        /**
         * 是否为代客下单
         */
        private int isDaiKe;
        /**
         * 是否是从购物车下单
         */
        private int isShopCar;
        /**
         * 订单金额
         */
        private double orderMoney;
        /**
         * 订单来源
         */
        private Object orderSource;
        /**
         * 订单状态
         */
        private int orderStatus;
        /**
         * 打包费
         */
        private Object packMoney;
        /**
         * 支付完成时间
         */
        private String payFinishTime;
        /**
         * 支付金额
         */
        private double payMoney;
        /**
         * 支付状态
         */
        private int payStatus;
        /**
         * 订单支付时间
         */
        private String payTime;
        /**
         * 支付方式
         */
        private int payType;
        /**
         * receiptTime, like the other Object time fields, may be a String, a Double or null at run
         * time, whereas expireTime, payFinishTime, payTime and takeOrderTime are typed String.
         */
        private Object receiptTime;
        /**
         * 退款失败消息
         */
        private Object refundErrorMsg;
        /**
         * 退款完成时间
         */
        private Object refundFinishTime;
        /**
         * 退款进行中时间
         */
        private Object refundIngTime;
        /**
         * 退款编号
         */
        private Object refundNo;
        /**
         * 退款原因
         */
        private Object refundReason;
        /**
         * 回复退款原因
         */
        private Object refundReplyReason;
        /**
         * 回复退款时间
         */
        private Object refundReplyTime;
        /**
         * 退款时间
         */
        private Object refundTime;
        /**
         * 备注
         */
        private String remark;
        /**
         * 提醒时间
         */
        private Object reminderTime;
        /**
         * 商家id
         */
        private int sellerId;
        /**
         * 服务单位
         */
        private Object service;
        /**
         * 服务时间
         */
        private Object serviceTime;
        /**
         * tab状态
         */
        private int tabStatus;
        /**
         * 接单时间
         */
        private String takeOrderTime;
        /**
         * 流水号
         */
        private String transactionId;
        /**
         * userFlag, userPhone and username are plain Strings stored as received; none is trimmed,
         * checked or formatted in this class.
         */
        private String userFlag;
        /**
         * 联系电话
         */
        private String userPhone;
        private String username;
        /**
         * xiangMuId and guanJiaId are String identifiers while id, sellerId and invoiceId are int,
         * so compare the former with equals and expect null rather than 0 when they are unset.
         */
        private String xiangMuId;

        /**
         * Each accessor pair below only reads or writes its field. Setters accept null for
         * reference types and do no range or format checks.
         */
        public String getBillNo() {
            return billNo;
        }

        public void setBillNo(String billNo) {
            this.billNo = billNo;
        }

        public boolean isCanOrder() {
            return canOrder;
        }

        public void setCanOrder(boolean canOrder) {
            this.canOrder = canOrder;
        }

        /**
         * unusedCount and usedCount are ints defaulting to 0. Nothing here relates them to each
         * other or to goodsOrderList, so any sum or consistency check belongs to the caller.
         */
        public int getUnusedCount() {
            return unusedCount;
        }

        public void setUnusedCount(int unusedCount) {
            this.unusedCount = unusedCount;
        }

        public int getUsedCount() {
            return usedCount;
        }

        public void setUsedCount(int usedCount) {
            this.usedCount = usedCount;
        }

        public Object getCancelTime() {
            return cancelTime;
        }

        public void setCancelTime(Object cancelTime) {
            this.cancelTime = cancelTime;
        }

        public Object getCloseReason() {
            return closeReason;
        }

        public void setCloseReason(Object closeReason) {
            this.closeReason = closeReason;
        }

        public Object getCloseTime() {
            return closeTime;
        }

        public void setCloseTime(Object closeTime) {
            this.closeTime = closeTime;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public Object getConsigneeId() {
            return consigneeId;
        }

        public void setConsigneeId(Object consigneeId) {
            this.consigneeId = consigneeId;
        }

        /**
         * deliveryMoney, orderMoney and payMoney are double, which cannot store most decimal
         * fractions exactly; for example, 0.1 + 0.2 evaluates to 0.30000000000000004, so round
         * when adding amounts or showing them.
         */
        public double getDeliveryMoney() {
            return deliveryMoney;
        }

        public void setDeliveryMoney(double deliveryMoney) {
            this.deliveryMoney = deliveryMoney;
        }

        public Object getDispatchTime() {
            return dispatchTime;
        }

        public void setDispatchTime(Object dispatchTime) {
            this.dispatchTime = dispatchTime;
        }

        /**
         * expireTime is returned as raw text; this class does no date parsing, so any comparison
         * with another time requires parsing the string first.
         */
        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public Object getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(Object finishTime) {
            this.finishTime = finishTime;
        }

        /**
         * Returns the stored list itself, which starts null if never set, so check for null as
         * well as emptiness before iterating.
         */
        public List<ProductItemBean> getGoodsOrderList() {
            return goodsOrderList;
        }

        public void setGoodsOrderList(List<ProductItemBean> goodsOrderList) {
            this.goodsOrderList = goodsOrderList;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        /**
         * id is an int and reads 0 when never set, so 0 cannot distinguish a missing id from a
         * real one.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getInvoiceId() {
            return invoiceId;
        }

        public void setInvoiceId(int invoiceId) {
            this.invoiceId = invoiceId;
        }

        /**
         * isComment and isComplaintReply are Object, so their run-time type is not fixed; test
         * with instanceof rather than casting straight to Boolean or Number.
         */
        public Object getIsComment() {
            return isComment;
        }

        public void setIsComment(Object isComment) {
            this.isComment = isComment;
        }

        public Object getIsComplaintReply() {
            return isComplaintReply;
        }

        public void setIsComplaintReply(Object isComplaintReply) {
            this.isComplaintReply = isComplaintReply;
        }

        /**
         * isDaiKe and isShopCar are int flags, unlike the Object-typed isComment. The meaning of
         * each value is not defined here, and an unset flag reads 0.
         */
        public int getIsDaiKe() {
            return isDaiKe;
        }

        public void setIsDaiKe(int isDaiKe) {
            this.isDaiKe = isDaiKe;
        }

        public int getIsShopCar() {
            return isShopCar;
        }

        public void setIsShopCar(int isShopCar) {
            this.isShopCar = isShopCar;
        }

        public double getOrderMoney() {
            return orderMoney;
        }

        public void setOrderMoney(double orderMoney) {
            this.orderMoney = orderMoney;
        }

        public Object getOrderSource() {
            return orderSource;
        }

        public void setOrderSource(Object orderSource) {
            this.orderSource = orderSource;
        }

        /**
         * orderStatus, payStatus, payType, goodsType and tabStatus are plain int codes with no
         * constants or enum in this class, and 0 is also what they read when unset.
         */
        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public Object getPackMoney() {
            return packMoney;
        }

        public void setPackMoney(Object packMoney) {
            this.packMoney = packMoney;
        }

        public String getPayFinishTime() {
            return payFinishTime;
        }

        public void setPayFinishTime(String payFinishTime) {
            this.payFinishTime = payFinishTime;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(double payMoney) {
            this.payMoney = payMoney;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public Object getReceiptTime() {
            return receiptTime;
        }

        public void setReceiptTime(Object receiptTime) {
            this.receiptTime = receiptTime;
        }

        public Object getRefundErrorMsg() {
            return refundErrorMsg;
        }

        public void setRefundErrorMsg(Object refundErrorMsg) {
            this.refundErrorMsg = refundErrorMsg;
        }

        public Object getRefundFinishTime() {
            return refundFinishTime;
        }

        public void setRefundFinishTime(Object refundFinishTime) {
            this.refundFinishTime = refundFinishTime;
        }

        public Object getRefundIngTime() {
            return refundIngTime;
        }

        public void setRefundIngTime(Object refundIngTime) {
            this.refundIngTime = refundIngTime;
        }

        public Object getRefundNo() {
            return refundNo;
        }

        public void setRefundNo(Object refundNo) {
            this.refundNo = refundNo;
        }

        public Object getRefundReason() {
            return refundReason;
        }

        public void setRefundReason(Object refundReason) {
            this.refundReason = refundReason;
        }

        public Object getRefundReplyReason() {
            return refundReplyReason;
        }

        public void setRefundReplyReason(Object refundReplyReason) {
            this.refundReplyReason = refundReplyReason;
        }

        public Object getRefundReplyTime() {
            return refundReplyTime;
        }

        public void setRefundReplyTime(Object refundReplyTime) {
            this.refundReplyTime = refundReplyTime;
        }

        public Object getRefundTime() {
            return refundTime;
        }

        public void setRefundTime(Object refundTime) {
            this.refundTime = refundTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Object getReminderTime() {
            return reminderTime;
        }

        public void setReminderTime(Object reminderTime) {
            this.reminderTime = reminderTime;
        }

        public int getSellerId() {
            return sellerId;
        }

        public void setSellerId(int sellerId) {
            this.sellerId = sellerId;
        }

        public Object getService() {
            return service;
        }

        public void setService(Object service) {
            this.service = service;
        }

        public Object getServiceTime() {
            return serviceTime;
        }

        public void setServiceTime(Object serviceTime) {
            this.serviceTime = serviceTime;
        }

        public int getTabStatus() {
            return tabStatus;
        }

        public void setTabStatus(int tabStatus) {
            this.tabStatus = tabStatus;
        }

        public String getTransactionId() {
            return transactionId;
        }

        public void setTransactionId(String transactionId) {
            this.transactionId = transactionId;
        }

        public String getUserFlag() {
            return userFlag;
        }

        public void setUserFlag(String userFlag) {
            this.userFlag = userFlag;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getXiangMuId() {
            return xiangMuId;
        }

        public void setXiangMuId(String xiangMuId) {
            this.xiangMuId = xiangMuId;
        }

        /**
         * The accessors for takeOrderTime, guanJiaId and guanJiaXm sit here at the end, out of
         * their fields' declaration order. Gson maps by field, not by method order, so this
         * placement has no effect on parsing.
         */
        public String getTakeOrderTime() {
            return takeOrderTime;
        }

        public void setTakeOrderTime(String takeOrderTime) {
            this.takeOrderTime = takeOrderTime;
        }

        public String getGuanJiaId() {
            return guanJiaId;
        }

        public void setGuanJiaId(String guanJiaId) {
            this.guanJiaId = guanJiaId;
        }

        public String getGuanJiaXm() {
            return guanJiaXm;
        }

        public void setGuanJiaXm(String guanJiaXm) {
            this.guanJiaXm = guanJiaXm;
        }
    }
}
