/*
 * Holds a status code, a message and a payload of five strings used to start a payment: prepay id,
 * package value, nonce, timestamp and signature. All five stay null until filled, and timestamp is
 * kept as text rather than a number.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 微信下单 支付参数 (code 1 成功)
 */
public class WechatPayOrResponse implements Serializable {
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
        private String prepayid;
        /**
         * package is a reserved word in Java, so the field is named packageX. Gson's
         * SerializedName and Jackson's JsonProperty each map the reply key "package" onto it.
         * Dropping either annotation makes that library look for a key named packageX and leave
         * this field null.
         */
        @SerializedName("package")
        @JsonProperty("package")
        private String packageX;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
