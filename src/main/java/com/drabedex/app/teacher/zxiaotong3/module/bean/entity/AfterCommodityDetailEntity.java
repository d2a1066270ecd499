/*
 * Describes one goods line of an after-sale record: picture, name, spec, unit price, quantity and
 * status. Only the default constructor exists, so every field starts null or zero until it is set.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * 售后商品详情
 */
public class AfterCommodityDetailEntity implements Serializable {
    private String commodityImg;
    private String commodityName;
    private String spec;
    /**
     * A double, so sums can pick up binary rounding, e.g. 0.1 + 0.2 gives 0.30000000000000004;
     * round before showing money.
     */
    private double commodityPrice;
    private int commodityNum;
    private int status;

    public String getCommodityImg() {
        return commodityImg;
    }

    public void setCommodityImg(String commodityImg) {
        this.commodityImg = commodityImg;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public double getCommodityPrice() {
        return commodityPrice;
    }

    public void setCommodityPrice(double commodityPrice) {
        this.commodityPrice = commodityPrice;
    }

    public int getCommodityNum() {
        return commodityNum;
    }

    public void setCommodityNum(int commodityNum) {
        this.commodityNum = commodityNum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
