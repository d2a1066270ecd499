/*
 * Serializable order row holding an order number, an int tag, and the goods name, image string,
 * price and quantity, all stored without checks.
 */
package com.drabedex.app.teacher.campaign.bean.entity;

import java.io.Serializable;

public class IntegalOrderQueryEntity implements Serializable {
    private String orderNo;
    /**
     * A plain int that defaults to 0; this class gives no meaning to individual tag values.
     */
    private int tag;
    private String goodsName;
    private String goodsImger;
    /**
     * The price is a String, not a number, so any arithmetic on it needs parsing by the caller
     * first.
     */
    private String goodsPrice;
    /**
     * Defaults to 0 when it is never set; negative counts are accepted.
     */
    private int goodsNum;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImger() {
        return goodsImger;
    }

    public void setGoodsImger(String goodsImger) {
        this.goodsImger = goodsImger;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }
}
