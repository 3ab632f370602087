package com.rendaro.ginkgohome.bean;

import java.io.Serializable;

/**
 * A calendar or greeting card: data1 and data2 hold drawable resource ids written as decimal
 * strings.
 */
public class CardBean implements Serializable {
    /**
     * Both fields are Strings, so default serialization covers the whole card.
     */
    private String data1;
    private String data2;

    public String getData1() {
        return data1;
    }

    public String getData2() {
        return data2;
    }
}
