/*
 * Carries the JSON payload of a custom chat message. The senders fill it and Gson serializes it,
 * and CustomMessageDraw parses it back. action names the kind of message, and the other fields are
 * filled only as that kind needs them.
 */
package com.rendaro.ginkgohome.im.helper;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ImCustomMessage implements MultiItemEntity {

    public int action;
    public String id;

    public String price;
    public String amount;
    public String imgurl;
    public String unit;
    /**
     * version and businessID are package-private, and their defaults are the values
     * CustomMessageDraw checks; Gson reads and writes them like the public fields.
     */
    int version = 4;
    String businessID = "text_link";
    public String url;
    public String name;
    public String name2;
    public String content;
    public String phone;
    public String sex;
    public String postName;
    public String position;
    public String site;
    public String time;
    public long sysTime;
    public String extension;
    public List<ServiceData> serviceList;


    /**
     * Exposes action as the item type, so a multi-type adapter can choose a row layout for each
     * action.
     */
    @Override
    public int getItemType() {
        return action;
    }

    public class ServiceData {
        public String id;
        public String name;
        public String position;
        public String avatar;
    }
}
