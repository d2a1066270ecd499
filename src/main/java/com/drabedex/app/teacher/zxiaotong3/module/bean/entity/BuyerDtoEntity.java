/*
 * Holds an order's receiver name, phone, address and comments as strings; only the default
 * constructor exists, so each field stays null until its setter runs.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * 订单收货人信息
 */
public class BuyerDtoEntity implements Serializable {
    private String name;
    private String phone;
    private String address;
    /**
     * Null until set, so display code must allow for a missing note.
     */
    private String comments;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }
}
