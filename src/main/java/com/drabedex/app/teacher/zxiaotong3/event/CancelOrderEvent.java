/*
 * Carries an order id and a typel code; a constructor that omits either leaves it at 0, so 0
 * cannot be told apart from unset.
 */
package com.drabedex.app.teacher.zxiaotong3.event;

public class CancelOrderEvent {
    //取消订单

    private int orderId;
    private int typel;

    public int getTypel() {
        return typel;
    }

    public void setTypel(int typel) {
        this.typel = typel;
    }

    public CancelOrderEvent(int id, int typel) {
        this.orderId = id;
        this.typel = typel;
    }
    public CancelOrderEvent(int orderId) {
        this.orderId = orderId;
    }
    public CancelOrderEvent() {
    }
    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
}
