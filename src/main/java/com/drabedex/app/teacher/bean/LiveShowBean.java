/*
 * Holds the live-show visibility reply as plain fields: a string success flag and a nested
 * MessageBean with an int status. Every member is an unchecked getter or setter, and unset object
 * fields stay null.
 */
package com.drabedex.app.teacher.bean;

/**
 * 首页直播展示：success 为 "200" 时 message.status 为 0 隐藏直播入口。
 */
public class LiveShowBean {

    private String success;
    private MessageBean message;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public MessageBean getMessage() {
        return message;
    }

    public void setMessage(MessageBean message) {
        this.message = message;
    }

    public static class MessageBean {

        /**
         * status is a primitive int, so it reads 0 when it was never set, which is the same value
         * that hides the entry.
         */
        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
