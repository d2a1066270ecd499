/*
 * Bundles a commodity's image, name and price. It can be built empty or from all three values in
 * one call.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * 客服 商品信息 (图片, 名称, 价格)
 */
public class CustomerServiceUrlEntity implements Serializable {
    private String commodityImg;
    private String commodityName;
    /**
     * The price is kept as a String, so any arithmetic needs parsing first, and its formatting is
     * whatever the source supplied.
     */
    private String commodityPrice;

    public CustomerServiceUrlEntity() {
    }

    /**
     * Arguments go in the order image, name, price. All three are Strings, so a swap compiles
     * without warning.
     */
    public CustomerServiceUrlEntity(String commodityImg, String commodityName, String commodityPrice) {
        this.commodityImg = commodityImg;
        this.commodityName = commodityName;
        this.commodityPrice = commodityPrice;
    }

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

    public String getCommodityPrice() {
        return commodityPrice;
    }

    public void setCommodityPrice(String commodityPrice) {
        this.commodityPrice = commodityPrice;
    }
}
