package com.rendaro.ginkgohome.bean;

/**
 * One saved invoice title. invoiceRiseType "1" is personal, anything else a company.
 */
public class InvoiceBean {
    /**
     * Compared as the string "1". A missing type therefore counts as a company.
     */
    private String invoiceRiseType;
    private String invoiceRise;
    private String invoiceNumber;

    public String getInvoiceRiseType() {
        return invoiceRiseType;
    }

    public String getInvoiceRise() {
        return invoiceRise;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }
}
