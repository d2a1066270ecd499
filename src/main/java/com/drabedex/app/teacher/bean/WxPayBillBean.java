/*
 * Models the reply that creates a WeChat payment for a bill. An outer code and msg wrap a DataBean
 * with its own code and msg, and that DataBean's data field is a PayData holding the payment
 * parameters: app id, partner id, prepay id, nonce, timestamp, package and sign. Gson fills every
 * field by its own name except package, which needs a mapped name. All members are plain getters
 * and setters with no validation.
 */
package com.drabedex.app.teacher.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 账单微信下单返回：data.data 为微信支付参数（extData 由客户端填写）。
 */
public class WxPayBillBean {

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
     * DataBean repeats the code and msg pair one level down, so the outer and inner codes are
     * separate values and are read separately.
     */
    public static class DataBean {

        private int code;
        private String msg;
        /**
         * data is null until set, so reading any payment field needs both getData() and
         * getData().getData() checked first.
         */
        private PayData data;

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

        public PayData getData() {
            return data;
        }

        public void setData(PayData data) {
            this.data = data;
        }
    }

    public static class PayData {

        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * timestamp stays a String, so it is passed on exactly as received, with no numeric
         * parsing here.
         */
        private String timestamp;
        private String sign;
        private String extData;
        @SerializedName("package")
        private String packageX;

        public String getPackageX() {
            return packageX;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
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

        public String getExtData() {
            return extData;
        }

        public void setExtData(String extData) {
            this.extData = extData;
        }
    }
}
