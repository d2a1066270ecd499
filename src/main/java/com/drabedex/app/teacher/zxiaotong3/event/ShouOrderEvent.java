/*
 * Carries an order id and an int type code for order-related notifications; the constructors let
 * callers leave out the type or both values.
 */
package com.drabedex.app.teacher.zxiaotong3.event;

/**
 * 订单相关的event
 */
public class ShouOrderEvent {
    private int orderId;
    private int typel;

    public int getTypel() {
        return typel;
    }

    public void setTypel(int typel) {
        this.typel = typel;
    }

    public ShouOrderEvent(int orderId, int typel) {
        this.orderId = orderId;
        this.typel = typel;
    }

    /**
     * typel stays 0 here, so a receiver cannot tell an omitted type from an explicit 0.
     */
    public ShouOrderEvent(int orderId) {
        this.orderId = orderId;
    }

    public ShouOrderEvent() {
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
}
