/*
 * Serializable record for one insurance option: name, company, detail text, a money amount, an
 * expiry string, an image URL and a select flag. Every value is stored exactly as passed to its
 * setter, and nothing here checks or relates the fields to each other.
 */
package com.drabedex.app.teacher.campaign.bean.entity;

import java.io.Serializable;

public class InsuranceEntity implements Serializable {
    /**
     * A boxed Integer rather than an int, so the id is null until setId is called.
     */
    private Integer id;
    private String insuranceName;
    private String insuranceCompany;
    private String insuranceDetail;
    /**
     * A double, so amounts are binary floating point and a value such as 0.1 is not stored
     * exactly.
     */
    private double insuranceMoney;
    /**
     * The expiry is kept as a String; no date parsing or format check happens here.
     */
    private String insuranceExpiry;
    private String imgUrl;
    /**
     * Defaults to false for a new instance. isSelect and setSelect follow the JavaBean naming
     * pattern for a boolean property.
     */
    private boolean select;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getInsuranceName() {
        return insuranceName;
    }

    public void setInsuranceName(String insuranceName) {
        this.insuranceName = insuranceName;
    }

    public String getInsuranceCompany() {
        return insuranceCompany;
    }

    public void setInsuranceCompany(String insuranceCompany) {
        this.insuranceCompany = insuranceCompany;
    }

    public String getInsuranceDetail() {
        return insuranceDetail;
    }

    public void setInsuranceDetail(String insuranceDetail) {
        this.insuranceDetail = insuranceDetail;
    }

    public double getInsuranceMoney() {
        return insuranceMoney;
    }

    public void setInsuranceMoney(double insuranceMoney) {
        this.insuranceMoney = insuranceMoney;
    }

    public String getInsuranceExpiry() {
        return insuranceExpiry;
    }

    public void setInsuranceExpiry(String insuranceExpiry) {
        this.insuranceExpiry = insuranceExpiry;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
