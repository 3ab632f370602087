/*
 * Plain data holder for a custom message, with public mutable fields: an int action, many string
 * fields and a list of ServiceData entries, each holding a position, avatar, name and id.
 */
package com.rendaro.ginkgohome.bean;

import java.util.List;

public class CustomMsgBean {


    public int action;
    public String imgurl;
    public String url;
    public String phone;
    public String id;
    public String name;
    public String sex;
    public String time;
    public String site;
    public String content;
    public String amount;
    public String unit;
    public String postName;
    public String extension;
    public String price;
    public String position;
    public String name2;
    public List<ServiceData> serviceList;

    /**
     * This is a non-static inner class, so creating a ServiceData needs an enclosing CustomMsgBean
     * instance.
     */
    public class ServiceData{
        public String position;
        public String avatar;
        public String name;
        public String id;
    }


}
