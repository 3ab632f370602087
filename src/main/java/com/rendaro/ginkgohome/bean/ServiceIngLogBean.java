/*
 * One time string and one text string, exposed through getters only.
 */
package com.rendaro.ginkgohome.bean;

public class ServiceIngLogBean {
    private String time;
    private String txt;

    public String getTime() {
        return time;
    }

    public String getTxt() {
        return txt;
    }
}
