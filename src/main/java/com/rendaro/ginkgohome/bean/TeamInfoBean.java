/*
 * Holds a team member record as private fields with plain getters and setters. It implements
 * Serializable so instances can pass through Java serialization; every field is a String or an
 * int, and both serialize.
 */
package com.rendaro.ginkgohome.bean;

import java.io.Serializable;

public class TeamInfoBean implements Serializable {

    /**
     * jsmc : 字符串
     * lx : 数字
     * xb : 字符串
     * xm : 字符串
     * zgid : 字符串
     * photo : 字符串
     * grjj : 字符串
     * time : 字符串
     */

    private String jsmc;
    /**
     * An int here, so it defaults to 0 and cannot be null, unlike the String lx in
     * ServiceKeeperBean.
     */
    private int lx;
    private String xb;
    private String xm;
    private String zgid;
    private String photo;
    private String grjj;
    private String time;

    public String getJsmc() {
        return jsmc;
    }

    public void setJsmc(String jsmc) {
        this.jsmc = jsmc;
    }

    public int getLx() {
        return lx;
    }

    public void setLx(int lx) {
        this.lx = lx;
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

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getGrjj() {
        return grjj;
    }

    public void setGrjj(String grjj) {
        this.grjj = grjj;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
