package com.rendaro.ginkgohome.bean;

import com.google.gson.JsonElement;

/**
 * One service item of a log. value is kept as raw JSON: a plain string, a JSON array of
 * CommonBean objects, or JSON null, whose toString() is the text "null".
 */
public class FwxmListDTO {
    private String ftitle;
    private String title;
    /**
     * A missing key leaves this as Java null rather than JsonNull, so test for null first.
     */
    private JsonElement value;

    public String getFtitle() {
        return ftitle;
    }

    public String getTitle() {
        return title;
    }

    public JsonElement getValue() {
        return value;
    }
}
