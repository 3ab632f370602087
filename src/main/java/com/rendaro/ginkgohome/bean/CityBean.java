/*
 * A city as a display name paired with its city code string.
 */
package com.rendaro.ginkgohome.bean;

public class CityBean {
    private String name;
    private String citycode;

    public String getName() {
        return name;
    }

    public String getCitycode() {
        return citycode;
    }
}
