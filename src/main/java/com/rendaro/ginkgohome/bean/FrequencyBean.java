/*
 * A spec with its price, where only the selection flag can change once the bean is filled.
 */
package com.rendaro.ginkgohome.bean;

/**
 * One spec of a service detail (ServcieDetailBean.specList).
 */
public class FrequencyBean {
    private String id;
    private String guiGeMc;
    /**
     * isSelect is the only field with a setter, so the selection state lives on the bean itself.
     */
    private boolean isSelect;
    private double salePrice;

    public String getId() {
        return id;
    }

    public String getGuiGeMc() {
        return guiGeMc;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
