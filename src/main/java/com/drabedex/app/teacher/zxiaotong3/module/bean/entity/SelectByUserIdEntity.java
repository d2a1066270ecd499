/*
 * Records one customer-service visit: a customer id, a shop name and a visit time, all held as
 * plain strings with no parsing or format check.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * 客服 访问记录
 */
public class SelectByUserIdEntity implements Serializable {
    private String customerid;
    private String shopName;
    /**
     * The time stays text, so any sorting or comparison by time needs parsing by the caller.
     */
    private String visitTime;

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }
}
