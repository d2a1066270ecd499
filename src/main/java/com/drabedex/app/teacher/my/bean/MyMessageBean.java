/*
 * Describes a message response whose success object splits entries into two lists that share one
 * entry type. It has only getters, setters and the implicit no-argument constructor, so the lists
 * are null until set and an entry's numbers start at zero. The entry type resembles the one in
 * InformantiongListBean but differs in field types, so the two cannot be swapped.
 */
package com.drabedex.app.teacher.my.bean;

import java.util.List;

public class MyMessageBean {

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

    public static class SuccessBean {
        /**
         * Holds the same MessageUserBean type as messageUser; an entry carries no reference back
         * to the list it sits in.
         */
        private List<MessageUserBean> systemMessage;
        private List<MessageUserBean> messageUser;

        public List<MessageUserBean> getSystemMessage() {
            return systemMessage;
        }

        public void setSystemMessage(List<MessageUserBean> systemMessage) {
            this.systemMessage = systemMessage;
        }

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
            /**
             * Typed Object, so callers must check its runtime type before using it as text or
             * anything else.
             */
            private Object messageImage;
            private int systemMessage;
            /**
             * Kept as the raw String, with no parsing into a date.
             */
            private String createTime;
            /**
             * Stored and returned as given; no method here reads or checks it.
             */
            private int messageDelete;
            private String typeId;
            private String relationtType;

            public String getTypeId() {
                return typeId;
            }

            public void setTypeId(String typeId) {
                this.typeId = typeId;
            }

            public String getRelationtType() {
                return relationtType;
            }

            public void setRelationtType(String relationtType) {
                this.relationtType = relationtType;
            }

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

            public Object getMessageImage() {
                return messageImage;
            }

            public void setMessageImage(Object messageImage) {
                this.messageImage = messageImage;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getSystemMessage() {
                return systemMessage;
            }

            public void setSystemMessage(int systemMessage) {
                this.systemMessage = systemMessage;
            }

            public int getMessageDelete() {
                return messageDelete;
            }

            public void setMessageDelete(int messageDelete) {
                this.messageDelete = messageDelete;
            }
        }
    }
}
