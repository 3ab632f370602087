/*
 * Holds fifteen String values, each with a getter and setter that store and return it as given.
 * Nothing is checked, parsed or converted between setting and getting.
 */
package com.rendaro.ginkgohome.bean;

public class KeeperBean {
    /**
     * Every field starts null and can be set back to null or to an empty string. Values that look
     * numeric are still kept as text, so any parsing is left to the caller.
     */
    private String guanJia,ryid,hunYinZk,jiaTingDz,minZu,nianLing,shenFenZh,shouJi,guanJiaXm,huKouDz,
    xingBie,xingMing,xzDiQu,xzShengFen,xzXianShi;

    /**
     * Getters and setters come in alphabetical order rather than field order; each pair touches
     * only its own field.
     */
    public String getGuanJia() {
        return guanJia;
    }

    public void setGuanJia(String guanJia) {
        this.guanJia = guanJia;
    }

    public String getGuanJiaXm() {
        return guanJiaXm;
    }

    public void setGuanJiaXm(String guanJiaXm) {
        this.guanJiaXm = guanJiaXm;
    }

    public String getHuKouDz() {
        return huKouDz;
    }

    public void setHuKouDz(String huKouDz) {
        this.huKouDz = huKouDz;
    }

    public String getHunYinZk() {
        return hunYinZk;
    }

    public void setHunYinZk(String hunYinZk) {
        this.hunYinZk = hunYinZk;
    }

    public String getJiaTingDz() {
        return jiaTingDz;
    }

    public void setJiaTingDz(String jiaTingDz) {
        this.jiaTingDz = jiaTingDz;
    }

    public String getMinZu() {
        return minZu;
    }

    public void setMinZu(String minZu) {
        this.minZu = minZu;
    }

    public String getNianLing() {
        return nianLing;
    }

    public void setNianLing(String nianLing) {
        this.nianLing = nianLing;
    }

    public String getRyid() {
        return ryid;
    }

    public void setRyid(String ryid) {
        this.ryid = ryid;
    }

    public String getShenFenZh() {
        return shenFenZh;
    }

    public void setShenFenZh(String shenFenZh) {
        this.shenFenZh = shenFenZh;
    }

    public String getShouJi() {
        return shouJi;
    }

    public void setShouJi(String shouJi) {
        this.shouJi = shouJi;
    }

    public String getXingBie() {
        return xingBie;
    }

    public void setXingBie(String xingBie) {
        this.xingBie = xingBie;
    }

    public String getXingMing() {
        return xingMing;
    }

    public void setXingMing(String xingMing) {
        this.xingMing = xingMing;
    }

    public String getXzDiQu() {
        return xzDiQu;
    }

    public void setXzDiQu(String xzDiQu) {
        this.xzDiQu = xzDiQu;
    }

    public String getXzShengFen() {
        return xzShengFen;
    }

    public void setXzShengFen(String xzShengFen) {
        this.xzShengFen = xzShengFen;
    }

    public String getXzXianShi() {
        return xzXianShi;
    }

    public void setXzXianShi(String xzXianShi) {
        this.xzXianShi = xzXianShi;
    }
}
