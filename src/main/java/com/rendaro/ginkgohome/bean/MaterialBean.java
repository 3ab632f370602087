/*
 * Holds seven values plus their accessors; the boolean selection flag can be toggled independently
 * of the other data.
 */
package com.rendaro.ginkgohome.bean;

public class MaterialBean {
    private int goodsId;
    /**
     * The field is named isSelect, but its accessors are isSelect() and setSelect, the bean-style
     * pair for a boolean property called select. It starts false.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    private int goodsjiaGeId;
    private int haoCaiSl;
    private int haoCaiid;
    private String haoCaiMc;
    /**
     * A double, unlike the int fields, which read 0 until set; haoCaiMc is the only String field
     * and reads null until set.
     */
    private double haoCaiDj;

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getGoodsjiaGeId() {
        return goodsjiaGeId;
    }

    public void setGoodsjiaGeId(int goodsjiaGeId) {
        this.goodsjiaGeId = goodsjiaGeId;
    }

    public double getHaoCaiDj() {
        return haoCaiDj;
    }

    public void setHaoCaiDj(double haoCaiDj) {
        this.haoCaiDj = haoCaiDj;
    }

    public String getHaoCaiMc() {
        return haoCaiMc;
    }

    public void setHaoCaiMc(String haoCaiMc) {
        this.haoCaiMc = haoCaiMc;
    }

    public int getHaoCaiSl() {
        return haoCaiSl;
    }

    public void setHaoCaiSl(int haoCaiSl) {
        this.haoCaiSl = haoCaiSl;
    }

    public int getHaoCaiid() {
        return haoCaiid;
    }

    public void setHaoCaiid(int haoCaiid) {
        this.haoCaiid = haoCaiid;
    }
}
