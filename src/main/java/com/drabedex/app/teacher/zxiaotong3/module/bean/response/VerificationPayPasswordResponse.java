/*
 * Holds a status code, a message and a nested object with a single string, authenticationPay. The
 * nested object and its string both default to null. If the reply has no data,
 * getData().getAuthenticationPay() throws NullPointerException, so check getData() first.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;

/**
 * 校验支付密码
 */
public class VerificationPayPasswordResponse implements Serializable {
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
        private String authenticationPay;

        public String getAuthenticationPay() {
            return authenticationPay;
        }

        public void setAuthenticationPay(String authenticationPay) {
            this.authenticationPay = authenticationPay;
        }
    }
}
