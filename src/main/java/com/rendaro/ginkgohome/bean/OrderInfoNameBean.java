package com.rendaro.ginkgohome.bean;

/**
 * One name/value row of an order's details; changeColor shows the value highlighted.
 */
public class OrderInfoNameBean {
    /**
     * Set only in the constructor, with no setters.
     */
    private String name;
    private String value;
    /**
     * When false, the value is shown without the highlight.
     */
    private boolean changeColor;

    public OrderInfoNameBean(String name, String value, boolean changeColor) {
        this.name = name;
        this.value = value;
        this.changeColor = changeColor;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isChangeColor() {
        return changeColor;
    }
}
