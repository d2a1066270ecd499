/*
 * Envelope whose data is a plain String rather than a nested object. Unset, data reads null and
 * code reads 0.
 */
package com.drabedex.app.teacher.bean;

/**
 * 商城支付宝下单返回：code 为 200 时 data 为支付宝订单信息。
 */
public class AliPayBean {

    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
