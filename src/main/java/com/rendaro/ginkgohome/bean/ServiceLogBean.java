/*
 * Groups three stages of one log: fwBefore as a single FwBeforeDTO, fwIng and fwAfter as lists of
 * ServiceIngLogBean and ServiceEndLogBean, each with its own time String, plus rzid. Setters keep
 * the given references and getters return them, so lists are shared with the caller. Any member
 * left unset is null.
 */
package com.rendaro.ginkgohome.bean;

import java.util.List;

public class ServiceLogBean {

    /**
     * A list here while fwBefore is one object, so a caller loops over fwAfter and fwIng but reads
     * fwBefore directly.
     */
    private List<ServiceEndLogBean> fwAfter;
    private FwBeforeDTO fwBefore;
    private List<ServiceIngLogBean> fwIng;
    /**
     * The three stage times are raw Strings, never parsed here, and each is set on its own,
     * separate from its stage's data.
     */
    private String fwAfterTime;
    private String fwBeforeTime;
    private String fwIngTime;
    private String rzid;

    public List<ServiceEndLogBean> getFwAfter() {
        return fwAfter;
    }

    public void setFwAfter(List<ServiceEndLogBean> fwAfter) {
        this.fwAfter = fwAfter;
    }

    public FwBeforeDTO getFwBefore() {
        return fwBefore;
    }

    public void setFwBefore(FwBeforeDTO fwBefore) {
        this.fwBefore = fwBefore;
    }

    public List<ServiceIngLogBean> getFwIng() {
        return fwIng;
    }

    public void setFwIng(List<ServiceIngLogBean> fwIng) {
        this.fwIng = fwIng;
    }

    public String getFwAfterTime() {
        return fwAfterTime;
    }

    public void setFwAfterTime(String fwAfterTime) {
        this.fwAfterTime = fwAfterTime;
    }

    public String getFwBeforeTime() {
        return fwBeforeTime;
    }

    public void setFwBeforeTime(String fwBeforeTime) {
        this.fwBeforeTime = fwBeforeTime;
    }

    public String getFwIngTime() {
        return fwIngTime;
    }

    public void setFwIngTime(String fwIngTime) {
        this.fwIngTime = fwIngTime;
    }

    public String getRzid() {
        return rzid;
    }

    public void setRzid(String rzid) {
        this.rzid = rzid;
    }

    /**
     * Static, so it can be created without an outer ServiceLogBean; its jsmc uses the same field
     * name as ServiceKeeperBean and TeamInfoBean.
     */
    public static class FwBeforeDTO {
        private String address;
        private String date;
        private String jsmc;
        private String name;
        private String phone;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getJsmc() {
            return jsmc;
        }

        public void setJsmc(String jsmc) {
            this.jsmc = jsmc;
        }
    }
}
