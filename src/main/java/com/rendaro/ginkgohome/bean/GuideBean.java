/*
 * Plain data holder whose fields start at Java defaults: false, null and 0.
 */
package com.rendaro.ginkgohome.bean;

public class GuideBean {
    public boolean isLast;
    public String title;
    public String content;
    public int bg;
}
