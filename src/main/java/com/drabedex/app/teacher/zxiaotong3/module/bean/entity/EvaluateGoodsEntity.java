/*
 * Describes one ordered item awaiting evaluation, with order, product, shop and SKU details. The
 * fields are public and can be read or written directly without accessors. It implements
 * Serializable so the item can be passed as one object.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

public class EvaluateGoodsEntity implements Serializable {
    public int orderId;
    public String orderNumber;
    public String goodsName;
    public String coverUrl;
    public int number;
    public int shopId;
    public int commodityId;
    public int commoditySkuId;
    public String specifications;

    /**
     * Copies all nine arguments in order; the three trailing ids must be passed as shopId,
     * commodityId, commoditySkuId.
     */
    public EvaluateGoodsEntity(int orderId, String orderNumber, String goodsName, String coverUrl, int number, int shopId,int commodityId,int commoditySkuId,String specifications) {
        this.orderId = orderId;
        this.orderNumber = orderNumber;
        this.goodsName = goodsName;
        this.coverUrl = coverUrl;
        this.number = number;
        this.shopId = shopId;
        this.commodityId = commodityId;
        this.commoditySkuId = commoditySkuId;
        this.specifications = specifications;

    }
    /**
     * Leaves every int at 0 and every String null, for callers that assign the public fields
     * afterwards.
     */
    public EvaluateGoodsEntity(){

    }
}
