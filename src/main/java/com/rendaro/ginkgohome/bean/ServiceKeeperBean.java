/*
 * Holds one person record as String fields plus an int unRead, each exposed by a plain getter and
 * setter without validation. Most String fields share names with TeamInfoBean, but lx is a String
 * here and an int there, so copying between the two needs a parse.
 */
package com.rendaro.ginkgohome.bean;

public class ServiceKeeperBean {
    private String bmmc;
    private String grdh;
    private String grjj;
    private String iszgj;
    private String jsmc;
    /**
     * Moving this into TeamInfoBean's int lx needs a parse, for example "2" becomes 2; null or
     * non-digit text makes Integer.parseInt throw.
     */
    private String lx;
    private String photo;
    private String szks;
    private String time;
    private String xb;
    private String xm;
    private String zgid;
    //是否有未读消息
    private int unRead;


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

    public String getIszgj() {
        return iszgj;
    }

    public void setIszgj(String iszgj) {
        this.iszgj = iszgj;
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

    /**
     * An int, so it is 0 when never set; the class stores any int it is given, not only 0 or 1.
     */
    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }
}
