/*
 * Holds three String values and two int values, each behind a getter and setter that store and
 * return it unchanged.
 */
package com.rendaro.ginkgohome.bean;

public class LogInfoBean {


    private String billNo;

    private String content;

    /**
     * The int fields, logType and orderId, read 0 until set, while the String fields read null, so
     * an unset number cannot be told apart from a real 0.
     */
    private int logType;

    private int orderId;

    private String userFlag;

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getLogType() {
        return logType;
    }

    public void setLogType(int logType) {
        this.logType = logType;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getUserFlag() {
        return userFlag;
    }

    public void setUserFlag(String userFlag) {
        this.userFlag = userFlag;
    }
}
