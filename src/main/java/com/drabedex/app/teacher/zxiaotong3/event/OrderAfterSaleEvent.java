package com.drabedex.app.teacher.zxiaotong3.event;

/**
 * Posted after an after-sale request for one SKU of an order was submitted.
 */
public class OrderAfterSaleEvent {

    private int skuId;
    private int orderId;

    public OrderAfterSaleEvent(int skuId, int orderId) {
        this.skuId = skuId;
        this.orderId = orderId;
    }

    public int getSkuId() {
        return skuId;
    }

    public int getOrderId() {
        return orderId;
    }
}
