/*
 * Pairs an int type with a name; the constructor always replaces the -1 and empty defaults.
 */
package com.rendaro.ginkgohome.bean;

public class InvoiceType {
    public int type = -1;
    public String name = "";

    public InvoiceType(int type, String name) {
        this.type = type;
        this.name = name;
    }
}
