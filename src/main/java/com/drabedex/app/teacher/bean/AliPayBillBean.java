/*
 * Two-level envelope: the outer code and msg wrap a DataBean with its own code, msg and data.
 * Success must hold at both levels, and the order string sits one level deeper than in AliPayBean.
 */
package com.drabedex.app.teacher.bean;

/**
 * 账单支付宝下单返回：data.data 为支付宝订单信息。
 */
public class AliPayBillBean {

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

    public static class DataBean {

        /**
         * Separate from the outer code, so the two can differ.
         */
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
}
