package com.rendaro.ginkgohome.bean;

/**
 * One title/value entry of a service item's JSON array value.
 */
public class CommonBean {
    /**
     * Either field is null when its key is missing from the entry.
     */
    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
