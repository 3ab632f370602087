package com.rendaro.ginkgohome.bean;

/**
 * A service category. Categories sort by id, ascending. isSelect is set by the category list.
 */
public class ServiceTypeBean implements Comparable<ServiceTypeBean> {
    private int id;
    private String name;
    private int levels;
    private boolean isSelect;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getLevels() {
        return levels;
    }

    public boolean isIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    /**
     * Integer.compare rather than id - o.id, which overflows for ids far apart, such as
     * Integer.MIN_VALUE and 1.
     */
    @Override
    public int compareTo(ServiceTypeBean o) {
        return Integer.compare(id, o.id);
    }
}
