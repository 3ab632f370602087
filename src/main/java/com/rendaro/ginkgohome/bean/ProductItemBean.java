package com.rendaro.ginkgohome.bean;

/**
 * One goods entry of an order. goodsSpecAttr is a JSON object string with the spec name under
 * "guiGeMc".
 */
public class ProductItemBean {
    private String categoryName;
    private String createTime;
    /**
     * Must arrive as a JSON string; an object here would fail to bind to this String field.
     */
    private String goodsSpecAttr;
    private String name;
    private String thumb;

    public String getCategoryName() {
        return categoryName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGoodsSpecAttr() {
        return goodsSpecAttr;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }
}
