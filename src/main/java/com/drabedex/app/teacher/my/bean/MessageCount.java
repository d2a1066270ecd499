/*
 * Holds one int, set by the only constructor and replaceable through setMessageCount.
 */
package com.drabedex.app.teacher.my.bean;

/**
 * 消息数量统计
 */

public class MessageCount {


    private int messageCount;

    public MessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }
}
