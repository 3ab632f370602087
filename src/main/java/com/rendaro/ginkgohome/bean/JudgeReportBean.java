/*
 * Holds seven String values, each with a getter and setter that store and return it unchanged,
 * with no validation or conversion.
 */
package com.rendaro.ginkgohome.bean;

public class JudgeReportBean {
    /**
     * Every field starts null until its setter runs, so any getter can return null and callers
     * must handle that.
     */
    private String bzhrxm,fwyd,goodsName,jhshr,pgrq,pgrxm,pgxj;

    public String getBzhrxm() {
        return bzhrxm;
    }

    public void setBzhrxm(String bzhrxm) {
        this.bzhrxm = bzhrxm;
    }

    public String getFwyd() {
        return fwyd;
    }

    public void setFwyd(String fwyd) {
        this.fwyd = fwyd;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getJhshr() {
        return jhshr;
    }

    public void setJhshr(String jhshr) {
        this.jhshr = jhshr;
    }

    public String getPgrq() {
        return pgrq;
    }

    public void setPgrq(String pgrq) {
        this.pgrq = pgrq;
    }

    public String getPgrxm() {
        return pgrxm;
    }

    public void setPgrxm(String pgrxm) {
        this.pgrxm = pgrxm;
    }

    public String getPgxj() {
        return pgxj;
    }

    public void setPgxj(String pgxj) {
        this.pgxj = pgxj;
    }
}
