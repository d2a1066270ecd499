/*
 * Plain data holder for one row of a message type list: an int id, a name, an avatar string, a
 * page tag, the time of the last message and the unread message count. It has no logic beyond
 * getters and setters.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

/**
 * 消息类型列表
 */

public class MessageTypeEntity {
    private int id;
    /**
     * This field and unreadMessageCount are boxed Longs, so they can be null when never set.
     * Unboxing a null into a long throws NullPointerException.
     */
    private Long lastMessageTime;
    private String messageAvatar;
    private String messageTypeName;
    private String pageTage;
    private Long unreadMessageCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public Long getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(Long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public Long getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(Long unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public String getPageTage() {
        return pageTage;
    }

    public void setPageTage(String pageTage) {
        this.pageTage = pageTage;
    }
}
