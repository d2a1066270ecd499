/*
 * Holds a payment-result reply: a numeric code and message at the top level, with the payment
 * details nested in a static DataBean reached through getData(). Every type here only stores
 * values through getters and setters, with no checks or conversion.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;

/**
 * 支付结果 (orderType 1 积分+人民币 2 人民币)
 */
public class PayCallBackResponse implements Serializable {
    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private int orderType;
        /**
         * Boxed, so it stays null when never set, and unboxing it into a double then throws
         * NullPointerException; integral, a primitive int, reads 0 instead.
         */
        private Double money;
        private int integral;

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public Double getMoney() {
            return money;
        }

        public void setMoney(Double money) {
            this.money = money;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }
    }
}
