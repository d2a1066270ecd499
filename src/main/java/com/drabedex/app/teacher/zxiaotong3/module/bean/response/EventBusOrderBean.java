/*
 * Bundles an order id, two int values and a time string into one Serializable object; unlike the
 * response classes beside it, it has no code or message fields.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;

/**
 * 订单操作 事件 (pan 操作类型, postion 位置)
 */
public class EventBusOrderBean implements Serializable {
    private int orderid;
    private int pan;
    private int postion;
    /**
     * Kept as text; no parsing or format check happens here.
     */
    private String time;

    public int getOrderid() {
        return orderid;
    }

    public void setOrderid(int orderid) {
        this.orderid = orderid;
    }

    public int getPan() {
        return pan;
    }

    public void setPan(int pan) {
        this.pan = pan;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
