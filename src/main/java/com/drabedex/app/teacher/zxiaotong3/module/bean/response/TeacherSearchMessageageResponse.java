/*
 * Holds a status code, a message and a list of message records. Each record has an int id, an open
 * flag and four text fields for avatar, type name, creation time and content. The list and each
 * text field stay null when absent, and the flag defaults to false. Creation time is kept as a
 * string, so any date parsing or ordering is left to the caller.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 老师通知
 */
public class TeacherSearchMessageageResponse implements Serializable {
    private int code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private int id;
        /**
         * The field is named isOpen but its accessors are isOpen() and setOpen(). Bean-style
         * introspection therefore sees a property called open, while mapping by field name sees
         * isOpen. Renaming either side can change which key fills this value.
         */
        private boolean isOpen;
        private String messageAvatar;
        private String messageTypeName;
        private String messageCreationTime;
        private String messageContent;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public void setOpen(boolean isOpen) {
            this.isOpen = isOpen;
        }

        public String getMessageAvatar() {
            return messageAvatar;
        }

        public void setMessageAvatar(String messageAvatar) {
            this.messageAvatar = messageAvatar;
        }

        public String getMessageTypeName() {
            return messageTypeName;
        }

        public void setMessageTypeName(String messageTypeName) {
            this.messageTypeName = messageTypeName;
        }

        public String getMessageCreationTime() {
            return messageCreationTime;
        }

        public void setMessageCreationTime(String messageCreationTime) {
            this.messageCreationTime = messageCreationTime;
        }

        public String getMessageContent() {
            return messageContent;
        }

        public void setMessageContent(String messageContent) {
            this.messageContent = messageContent;
        }
    }
}
