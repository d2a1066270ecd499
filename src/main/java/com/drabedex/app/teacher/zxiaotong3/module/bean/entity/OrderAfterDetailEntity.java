/*
 * Getter and setter holder for order figures: an application count, a refund amount, an order code
 * and creation time as strings, a payment price, and an order id typed as Object.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

public class OrderAfterDetailEntity {

    private int applicationNumber;
    /**
     * refund and paymentPrice are binary doubles, so sums of amounts can show rounding; for
     * example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double refund;
    /**
     * Typed as Object, so callers must check or cast the stored value before using it as a number
     * or string.
     */
    private Object orderId;
    private String orderCreateTime;
    private String orderCode;
    private double paymentPrice;

    public int getApplicationNumber() {
        return applicationNumber;
    }

    public void setApplicationNumber(int applicationNumber) {
        this.applicationNumber = applicationNumber;
    }

    public double getRefund() {
        return refund;
    }

    public void setRefund(double refund) {
        this.refund = refund;
    }

    public Object getOrderId() {
        return orderId;
    }

    public void setOrderId(Object orderId) {
        this.orderId = orderId;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(String orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public double getPaymentPrice() {
        return paymentPrice;
    }

    public void setPaymentPrice(double paymentPrice) {
        this.paymentPrice = paymentPrice;
    }
}
