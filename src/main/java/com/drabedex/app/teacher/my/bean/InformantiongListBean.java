/*
 * Describes a nested response for a list of user messages: a top-level wrapper with two text
 * fields and a success object, which in turn holds a list of message entries. There is no logic,
 * only the implicit no-argument constructor plus getters and setters, so every reference starts
 * null and every number zero until something sets it. Reading a message therefore goes through
 * getSuccess, then getMessageUser, then each entry, and any of these steps can yield null.
 */
package com.drabedex.app.teacher.my.bean;

import java.util.List;

public class InformantiongListBean {

    /**
     * msg and message are separate fields; setting one does not affect the other.
     */
    private String msg;
    private SuccessBean success;
    private String message;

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class SuccessBean {
        /**
         * Null until set, so code iterating it must handle that case, while an empty list simply
         * yields no entries.
         */
        private List<MessageUserBean> messageUser;

        public List<MessageUserBean> getMessageUser() {
            return messageUser;
        }

        public void setMessageUser(List<MessageUserBean> messageUser) {
            this.messageUser = messageUser;
        }

        public static class MessageUserBean {
            private int messageId;
            private int userId;
            private String content;
            private String messageImage;
            /**
             * An int here, whereas MyMessageBean uses this same name both for a list and for an
             * int field.
             */
            private int systemMessage;
            /**
             * Stored as a long, while the same-named field in MyMessageBean is a String, so code
             * that formats one type's time cannot take the other's unchanged.
             */
            private long createTime;
            private String relationtType;
            /**
             * albumId, typeId and stationType are kept as strings, so any numeric use needs
             * parsing first.
             */
            private String albumId;
            private String typeId;
            private String stationType;
            /**
             * Stored as given; nothing in this class checks its format.
             */
            private String stationOutUrl;
            private String messageTypeName;

            public int getMessageId() {
                return messageId;
            }

            public void setMessageId(int messageId) {
                this.messageId = messageId;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getMessageImage() {
                return messageImage;
            }

            public void setMessageImage(String messageImage) {
                this.messageImage = messageImage;
            }

            public int getSystemMessage() {
                return systemMessage;
            }

            public void setSystemMessage(int systemMessage) {
                this.systemMessage = systemMessage;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getRelationtType() {
                return relationtType;
            }

            public void setRelationtType(String relationtType) {
                this.relationtType = relationtType;
            }

            public String getAlbumId() {
                return albumId;
            }

            public void setAlbumId(String albumId) {
                this.albumId = albumId;
            }

            public String getTypeId() {
                return typeId;
            }

            public void setTypeId(String typeId) {
                this.typeId = typeId;
            }

            public String getStationType() {
                return stationType;
            }

            public void setStationType(String stationType) {
                this.stationType = stationType;
            }

            public String getStationOutUrl() {
                return stationOutUrl;
            }

            public void setStationOutUrl(String stationOutUrl) {
                this.stationOutUrl = stationOutUrl;
            }

            public String getMessageTypeName() {
                return messageTypeName;
            }

            public void setMessageTypeName(String messageTypeName) {
                this.messageTypeName = messageTypeName;
            }
        }
    }
}
