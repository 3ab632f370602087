/*
 * Pairs three String values with one ServiceLogBean and an open flag, all behind plain accessors
 * with no checks; logBean stays null until set.
 */
package com.rendaro.ginkgohome.bean;

public class ServiceInfoBean {
    private String pbrq;
    private String pbtxt;
    private String pbzbid;
    private ServiceLogBean logBean;
    /**
     * The explicit false equals Java's default; only setOpen changes it.
     */
    private boolean open=false;

    public String getPbrq() {
        return pbrq;
    }

    public void setPbrq(String pbrq) {
        this.pbrq = pbrq;
    }

    public String getPbtxt() {
        return pbtxt;
    }

    public void setPbtxt(String pbtxt) {
        this.pbtxt = pbtxt;
    }

    public String getPbzbid() {
        return pbzbid;
    }

    public void setPbzbid(String pbzbid) {
        this.pbzbid = pbzbid;
    }

    public ServiceLogBean getLogBean() {
        return logBean;
    }

    public void setLogBean(ServiceLogBean logBean) {
        this.logBean = logBean;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
