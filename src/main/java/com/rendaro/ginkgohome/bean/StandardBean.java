package com.rendaro.ginkgohome.bean;

/**
 * One spec of a package order. selected is toggled by the spec grid.
 */
public class StandardBean {
    /**
     * Public so the grid flips it directly; Gson leaves it false when the answer omits it.
     */
    public boolean selected;
    private String id;
    private String guiGeMc;
    private double salePrice;

    public String getId() {
        return id;
    }

    public String getGuiGeMc() {
        return guiGeMc;
    }

    public double getSalePrice() {
        return salePrice;
    }
}
