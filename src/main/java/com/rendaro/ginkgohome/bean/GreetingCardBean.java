/*
 * Holds a resource, a name and a list of card entries. Each DataBean is Serializable, unlike the
 * outer class, and carries text and image strings, a select flag and float layout values with
 * preset defaults.
 */
package com.rendaro.ginkgohome.bean;

import java.io.Serializable;
import java.util.List;

public class GreetingCardBean {
    public String resource;
    public String name;
    public List<DataBean> cardList;

    public static class DataBean implements Serializable {
        public String title;
        public String content1;
        public String content2;
        public String cardFace;
        public String head_dafault;
        public String little;
        /**
         * Casting 3 before dividing makes this float division, giving 0.75f; plain 3/4 would be
         * integer division and give 0.
         */
        public float width = (float)3/4;
        public float hight = (float)3/4;
        public float x = 0.05f; //封面距离边框距离Margin
        public float y= 0.355f; //封面距离上边框边框距离
        public float titleX= 0.05f;
        public float titleY= 0.355f;
        public float titleSize= 0.0528f;
        public float contentX= 0.05f;
        public float contentY= 1.4583f;
        public float contentWidth= 0.514f; //文字内容宽度
        public float contentSpace= 0.1f;
        public float contentSize= 0.0417f;
        public String txtColor;
        public boolean hasTxt;
        public int txtType;
        /**
         * Starts false for every newly built card, so nothing is preselected.
         */
        public boolean select=false;
    }
}
