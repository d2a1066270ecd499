/*
 * Collects invoice form values as entered: a type code, content, a title, an identification number
 * and an email.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * 发票信息 (invoiceType 1 普通发票)
 */
public class InvoicesEntity implements Serializable {
    /**
     * Only one type code is noted above; any other value is stored without a check. An unset field
     * reads 0.
     */
    private int invoiceType;
    private String invoiceContent;
    private String invoiceTitle;
    /**
     * Kept as a String, so leading zeros and letters survive. No format check is done here.
     */
    private String identificationNumber;
    /**
     * email is stored without validation.
     */
    private String email;

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getIdentificationNumber() {
        return identificationNumber;
    }

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
