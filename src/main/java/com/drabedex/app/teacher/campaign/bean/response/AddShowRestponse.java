/*
 * Response envelope of an int code and msg whose DataBean returns an int id and a shareUrl string.
 */
package com.drabedex.app.teacher.campaign.bean.response;

public class AddShowRestponse {
    private int code;
    private String msg;
    /**
     * Null until set, so getData() must be checked before reading id or shareUrl.
     */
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
        private int id;
        /**
         * Stored as an unvalidated String.
         */
        private String shareUrl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }
    }
}
