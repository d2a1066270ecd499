/*
 * Carries the reply to an order cancellation: code, msg and a DataBean whose only field, success,
 * is a String rather than a boolean.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;

/**
 * 取消订单
 */
public class CanCelOrderResponse implements Serializable {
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
        /** The text shown to the user once the order is cancelled. */
        private String success;

        /**
         * Returns the String itself; test it for null and compare it with equals, since there is
         * no boolean to read and an unset value is null, not false.
         */
        public String getSuccess() {
            return success;
        }

        public void setSuccess(String success) {
            this.success = success;
        }
    }
}
