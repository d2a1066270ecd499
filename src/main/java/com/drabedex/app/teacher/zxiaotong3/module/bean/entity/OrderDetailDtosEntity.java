/*
 * Holds one order's code, member flag, price breakdown, points total and three time strings as a
 * flat bean. Most amounts are primitive doubles that read 0 when unset. couponValue and
 * payIntegralTotal are boxed, so they can be null, and they must be checked before unboxing.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * 订单详情 金额 时间
 */
public class OrderDetailDtosEntity implements Serializable {
    private String orderCode;
    private boolean member;
    /**
     * Amounts are doubles, so sums such as totalPrice minus couponValue plus freight can carry
     * binary rounding; 0.1 plus 0.2, for example, gives 0.30000000000000004. Format the result
     * before display.
     */
    private double totalPrice;
    private double paymentPrice;
    /**
     * Boxed Double. Passing getCouponValue straight into double arithmetic throws
     * NullPointerException when no coupon was set.
     */
    private Double couponValue;
    private double memberPrice;
    private double freight;
    /**
     * Boxed Integer, with the same null rule as couponValue.
     */
    private Integer payIntegralTotal;
    /**
     * The three times are Strings stored unparsed. payTime and receiveTime stay null until they
     * are set.
     */
    private String createTime;
    private String payTime;
    private String receiveTime;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public boolean getMember() {
        return member;
    }

    public void setMember(boolean member) {
        this.member = member;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getPaymentPrice() {
        return paymentPrice;
    }

    public void setPaymentPrice(double paymentPrice) {
        this.paymentPrice = paymentPrice;
    }

    public Double getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(Double couponValue) {
        this.couponValue = couponValue;
    }

    public double getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(double memberPrice) {
        this.memberPrice = memberPrice;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public Integer getPayIntegralTotal() {
        return payIntegralTotal;
    }

    public void setPayIntegralTotal(Integer payIntegralTotal) {
        this.payIntegralTotal = payIntegralTotal;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }
}
