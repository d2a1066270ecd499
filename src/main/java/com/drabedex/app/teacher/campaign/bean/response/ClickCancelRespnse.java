/*
 * Response envelope of an int code and msg whose DataBean adds a success flag and a message string
 * of its own.
 */
package com.drabedex.app.teacher.campaign.bean.response;

public class ClickCancelRespnse {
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
         * This gives two outcome layers, the outer code and this success flag, which defaults to
         * false. The inner message is separate from the outer msg, and the two may differ.
         */
        private boolean success;
        private String message;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
