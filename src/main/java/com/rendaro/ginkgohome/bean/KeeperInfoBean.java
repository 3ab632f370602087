/*
 * Holds eleven String values, each with a getter and setter that store and return it unchanged.
 */
package com.rendaro.ginkgohome.bean;

public class KeeperInfoBean {
    /**
     * All fields start null. time and photo are plain strings with no parsing or formatting here,
     * so callers read exactly what was set.
     */
    private String bmmc,grdh,grjj,jsmc,lx,photo,szks,time,xb,xm,zgid;

    public String getBmmc() {
        return bmmc;
    }

    public void setBmmc(String bmmc) {
        this.bmmc = bmmc;
    }

    public String getGrdh() {
        return grdh;
    }

    public void setGrdh(String grdh) {
        this.grdh = grdh;
    }

    public String getGrjj() {
        return grjj;
    }

    public void setGrjj(String grjj) {
        this.grjj = grjj;
    }

    public String getJsmc() {
        return jsmc;
    }

    public void setJsmc(String jsmc) {
        this.jsmc = jsmc;
    }

    public String getLx() {
        return lx;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getSzks() {
        return szks;
    }

    public void setSzks(String szks) {
        this.szks = szks;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getXb() {
        return xb;
    }

    public void setXb(String xb) {
        this.xb = xb;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getZgid() {
        return zgid;
    }

    public void setZgid(String zgid) {
        this.zgid = zgid;
    }
}
