/*
 * Holds a list of message types, each with a name, avatar, unread count and last message time. At
 * the top level it carries two separate text fields, msg and message, beside the success list.
 */
package com.drabedex.app.teacher.my.bean;

import java.util.List;

/** Message types with their unread counts. */
public class InfromantionBean {
    private String msg;
    private String message;
    /**
     * Stays null until a list is set, so a caller walking it checks for null first.
     */
    private List<SuccessBean> success;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<SuccessBean> getSuccess() {
        return success;
    }

    public void setSuccess(List<SuccessBean> success) {
        this.success = success;
    }

    /**
     * One message type row. Its numeric fields read 0 until set, so an unset unread count looks
     * the same as none unread.
     */
    public static class SuccessBean {
        private int id;
        private String messageTypeName;
        private String messageAvatar;
        private int unreadMessageCount;
        /**
         * Kept as a long as given; nothing here turns it into a date.
         */
        private long lastMessageTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMessageTypeName() {
            return messageTypeName;
        }

        public void setMessageTypeName(String messageTypeName) {
            this.messageTypeName = messageTypeName;
        }

        public String getMessageAvatar() {
            return messageAvatar;
        }

        public void setMessageAvatar(String messageAvatar) {
            this.messageAvatar = messageAvatar;
        }

        public int getUnreadMessageCount() {
            return unreadMessageCount;
        }

        public void setUnreadMessageCount(int unreadMessageCount) {
            this.unreadMessageCount = unreadMessageCount;
        }

        public long getLastMessageTime() {
            return lastMessageTime;
        }

        public void setLastMessageTime(long lastMessageTime) {
            this.lastMessageTime = lastMessageTime;
        }
    }
}
