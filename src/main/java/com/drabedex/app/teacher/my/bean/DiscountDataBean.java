/*
 * One coupon as a plain record: its data fields plus a local ischeck flag for whether the user
 * picked it. Every field is a String, int or boolean, so the whole record can pass through Java
 * serialization.
 */
package com.drabedex.app.teacher.my.bean;

import java.io.Serializable;

/** A coupon usable for an order; ischeck is the local choice. Serializable: it travels inside OrderDataBean as an extra. */
public class DiscountDataBean implements Serializable {
    private int id;
    private String name;
    private String couponsType;
    /**
     * money, min and max are text here. Any sum or comparison needs parsing first, and a blank or
     * non-number value has to be handled at that point.
     */
    private String money;
    private String min;
    private String max;
    private String pushRangeName;
    private String startTime;
    private String endTime;
    private String isUse;

    /**
     * Starts false on every new coupon. It is read through getIsIscheck and written through
     * setIscheck, names that differ from the field and from each other.
     */
    private boolean ischeck;
    public boolean getIsIscheck() {
        return ischeck;
    }
    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCouponsType() {
        return couponsType;
    }

    public void setCouponsType(String couponsType) {
        this.couponsType = couponsType;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getPushRangeName() {
        return pushRangeName;
    }

    public void setPushRangeName(String pushRangeName) {
        this.pushRangeName = pushRangeName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getIsUse() {
        return isUse;
    }

    public void setIsUse(String isUse) {
        this.isUse = isUse;
    }
}
