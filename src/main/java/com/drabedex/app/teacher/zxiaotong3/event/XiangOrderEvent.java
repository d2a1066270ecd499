/*
 * Pairs an order id with a position; with no explicit constructor, both start at 0 and are filled
 * through the setters.
 */
package com.drabedex.app.teacher.zxiaotong3.event;

/**
 * Java bean.
 * 订单相关的需要特定判断的几个操作信息
 */

public class XiangOrderEvent {
    private int orderid;
    private int position;

    public int getOrderid() {
        return orderid;
    }

    public void setOrderid(int orderid) {
        this.orderid = orderid;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
