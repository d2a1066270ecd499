/*
 * Shake state: text code and msg, and under data the shake count, open box time, creation time and
 * share link.
 */
package com.drabedex.app.teacher.my.bean;

/** The user's shake state for today. */
public class ShakeBean {
    private String code;
    private String msg;
    /**
     * Stays null until set, so reading any count needs a null check first.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * shakeNumber and openBoxTime read 0 until set, so an unset count looks the same as a real
         * zero.
         */
        private int shakeNumber;
        private int openBoxTime;
        private long createTime;
        /**
         * Link text kept as given; nothing here checks its form.
         */
        private String shareUrl;

        public int getShakeNumber() {
            return shakeNumber;
        }

        public void setShakeNumber(int shakeNumber) {
            this.shakeNumber = shakeNumber;
        }

        public int getOpenBoxTime() {
            return openBoxTime;
        }

        public void setOpenBoxTime(int openBoxTime) {
            this.openBoxTime = openBoxTime;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }
    }
}
