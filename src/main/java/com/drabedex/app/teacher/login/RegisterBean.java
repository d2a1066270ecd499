/*
 * Holds the parsed reply of log-in and registration: a status string msg and a nested SuccessBean
 * with the user's id, name, mobile, token and messageCount. It only stores values and checks
 * nothing. Unset fields keep Java defaults: null for the strings and for success, 0 for userId and
 * messageCount.
 */
package com.drabedex.app.teacher.login;

/**
 * Answer of log-in and registration: {msg:"200", success:{userId, userName, mobile, token, messageCount}}.
 */
public class RegisterBean {

    private String msg;
    private SuccessBean success;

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
     * Static, so it can be created without an outer RegisterBean and filled on its own.
     */
    public static class SuccessBean {

        /**
         * A long, so ids beyond the int range still fit.
         */
        private long userId;
        private String userName;
        private String mobile;
        private String token;
        /** 未读消息数 */
        private int messageCount;

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getMessageCount() {
            return messageCount;
        }

        public void setMessageCount(int messageCount) {
            this.messageCount = messageCount;
        }
    }
}
