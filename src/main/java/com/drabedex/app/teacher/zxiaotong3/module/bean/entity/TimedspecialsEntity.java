/*
 * Holds one limited-time discounted product for display, built from one commodity item of a
 * TimedSpecialsResponse. The constructor copies all six fields, so each instance starts as a
 * snapshot of that item and can later be changed through setters.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import com.drabedex.app.teacher.zxiaotong3.module.bean.response.TimedSpecialsResponse;

import java.io.Serializable;

/**
 * 限时特价 商品
 */
public class TimedspecialsEntity implements Serializable {
    private String goodsImage;
    private String goodsName;
    private double discountPrice;
    private double price;
    private int goodsId;
    private int shopId;

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * This is the only constructor, so every instance needs a commodity item, and a null item
     * throws NullPointerException. Example: an item with price 99.0 and discountPrice 59.0 gives
     * an entity with those same two values, with goodsId and shopId copied as well.
     */
    public TimedspecialsEntity(TimedSpecialsResponse.DataBean.CommodityDtosBean bean) {
        this.goodsImage = bean.getGoodsImage();
        this.goodsName = bean.getGoodsName();
        this.discountPrice = bean.getDiscountPrice();
        this.price = bean.getPrice();
        this.goodsId = bean.getGoodsId();
        this.shopId = bean.getShopId();
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }
}
