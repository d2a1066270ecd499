/*
 * Holds a msg string beside a nested SuccessBean whose ten fields are all Strings, including
 * counts and times. Both classes only store what their setters receive and return it unchanged;
 * success is null until set, so callers reach its fields only after a null check.
 */
package com.drabedex.app.teacher.bean;

public class PaySuccessBean {

    private SuccessBean success;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public SuccessBean getSuccess() {
        return success;
    }

    public void setSuccess(SuccessBean success) {
        this.success = success;
    }

    /**
     * Static nested, so it can be built without a PaySuccessBean instance; no field is validated
     * or parsed.
     */
    public static class SuccessBean {

        private String image;
        private String tag;
        /**
         * shareNum and buyNum are Strings, so numeric use needs Integer.parseInt or similar, which
         * throws NumberFormatException on null or non-digit text.
         */
        private String shareNum;
        private String title;
        /**
         * Underscored names carry into the accessors getPay_time and getOut_trade_no, so bean
         * introspection sees properties named pay_time and out_trade_no.
         */
        private String pay_time;
        private String newTime;
        private String buyNum;
        private String yzm;
        private String commodityId;
        private String out_trade_no;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(String buyNum) {
            this.buyNum = buyNum;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public String getNewTime() {
            return newTime;
        }

        public void setNewTime(String newTime) {
            this.newTime = newTime;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getCommodityId() {
            return commodityId;
        }

        public void setCommodityId(String commodityId) {
            this.commodityId = commodityId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getShareNum() {
            return shareNum;
        }

        public void setShareNum(String shareNum) {
            this.shareNum = shareNum;
        }

        public String getYzm() {
            return yzm;
        }

        public void setYzm(String yzm) {
            this.yzm = yzm;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }
    }
}
