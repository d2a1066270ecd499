/*
 * Models a wallet bill-payment reply with two levels of status: an outer int code and msg, and an
 * inner DataBean with its own int code and msg.
 */
package com.drabedex.app.teacher.bean;

/**
 * 账单零钱支付返回：data.code 为 200 时支付成功。
 */
public class WalPayBillBean {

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

    /**
     * Success is tied to this inner code, not the outer one, so data must be checked for null
     * before getData().getCode() is read.
     */
    public static class DataBean {

        private int code;
        private String msg;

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
    }
}
