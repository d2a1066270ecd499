/*
 * List answer of coupons, each a DiscountDataBean. code is text here, so it is compared as a
 * string, and data stays null until a list is set.
 */
package com.drabedex.app.teacher.my.bean;

import java.util.List;

/** Coupons of the user. */
public class DiscountsBean {
    private String code;
    private String msg;
    private List<DiscountDataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DiscountDataBean> getData() {
        return data;
    }

    public void setData(List<DiscountDataBean> data) {
        this.data = data;
    }
}
