/*
 * Holds one message record: id, content, type id, creation time, user id, read flag, sender form
 * name, switch type, resource ids and platform. It keeps the creation time as text. Its
 * otherwise-matching sibling stores that time as a long, so the two are not interchangeable when
 * values are copied or compared.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

public class GetMessageFormClockInEntity {

    private int id;
    private String messageContent;
    private int messageTypeId;
    /**
     * String here, so any time format arrives unparsed and is not converted to a number.
     */
    private String messageCreationTime;
    private int userId;
    /**
     * An int code rather than a boolean, so callers compare it against numbers; it defaults to 0.
     */
    private int isLook;
    private String messageFormName;
    private String switchType;
    /**
     * Both resource ids are Strings, not ints, so they are compared as text and may be null.
     */
    private String resourceFatherId;
    private String resourceId;
    /**
     * Stored as free text; the class does not restrict which platforms it holds.
     */
    private String messagePlatform;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public int getMessageTypeId() {
        return messageTypeId;
    }

    public void setMessageTypeId(int messageTypeId) {
        this.messageTypeId = messageTypeId;
    }

    public String getMessageCreationTime() {
        return messageCreationTime;
    }

    public void setMessageCreationTime(String messageCreationTime) {
        this.messageCreationTime = messageCreationTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getIsLook() {
        return isLook;
    }

    public void setIsLook(int isLook) {
        this.isLook = isLook;
    }

    public String getMessageFormName() {
        return messageFormName;
    }

    public void setMessageFormName(String messageFormName) {
        this.messageFormName = messageFormName;
    }

    public String getSwitchType() {
        return switchType;
    }

    public void setSwitchType(String switchType) {
        this.switchType = switchType;
    }

    public String getResourceFatherId() {
        return resourceFatherId;
    }

    public void setResourceFatherId(String resourceFatherId) {
        this.resourceFatherId = resourceFatherId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getMessagePlatform() {
        return messagePlatform;
    }

    public void setMessagePlatform(String messagePlatform) {
        this.messagePlatform = messagePlatform;
    }
}
