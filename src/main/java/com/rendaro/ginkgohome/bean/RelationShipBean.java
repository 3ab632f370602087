/*
 * Holds five String fields, each behind a getter and setter that only read or write it, with no
 * checks or links between the fields.
 */
package com.rendaro.ginkgohome.bean;

public class RelationShipBean {
    private String fuLeiMc;
    private String daiMaMc;
    private String daiMaId;
    private String shuRuMa1;
    /**
     * Every field starts null and stays null unless set, so callers must check before calling
     * String methods on a getter's result.
     */
    private String fuLeiDm;

    public String getFuLeiMc() {
        return fuLeiMc;
    }

    public void setFuLeiMc(String fuLeiMc) {
        this.fuLeiMc = fuLeiMc;
    }

    public String getDaiMaMc() {
        return daiMaMc;
    }

    public void setDaiMaMc(String daiMaMc) {
        this.daiMaMc = daiMaMc;
    }

    public String getDaiMaId() {
        return daiMaId;
    }

    public void setDaiMaId(String daiMaId) {
        this.daiMaId = daiMaId;
    }

    public String getShuRuMa1() {
        return shuRuMa1;
    }

    public void setShuRuMa1(String shuRuMa1) {
        this.shuRuMa1 = shuRuMa1;
    }

    public String getFuLeiDm() {
        return fuLeiDm;
    }

    public void setFuLeiDm(String fuLeiDm) {
        this.fuLeiDm = fuLeiDm;
    }
}
