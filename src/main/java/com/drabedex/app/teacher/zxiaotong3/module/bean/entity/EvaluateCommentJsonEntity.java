/*
 * Carries the values of one product review: shop, product and SKU ids, review text and a star
 * score. It uses wrapper types, so any of them can be left unset as null.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

public class EvaluateCommentJsonEntity  {
    /**
     * Integer rather than int, so an unset id is null. Unboxing it into an int throws
     * NullPointerException.
     */
    private Integer shopId;
    private Integer commodityId;
    private Integer commoditySkuId;
    private String content;
    /**
     * A Double, so scores with fractions fit; it is null until set and has no range check.
     */
    private Double starCommodity;

    public Integer getShopId() {
        return shopId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public Integer getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(Integer commodityId) {
        this.commodityId = commodityId;
    }

    public Integer getCommoditySkuId() {
        return commoditySkuId;
    }

    public void setCommoditySkuId(Integer commoditySkuId) {
        this.commoditySkuId = commoditySkuId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Double getStarCommodity() {
        return starCommodity;
    }

    public void setStarCommodity(Double starCommodity) {
        this.starCommodity = starCommodity;
    }
}
