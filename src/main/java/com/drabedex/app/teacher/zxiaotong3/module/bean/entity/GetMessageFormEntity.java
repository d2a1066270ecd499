/*
 * Holds one message record with the same fields as its clock-in counterpart, but with the creation
 * time stored as a long. Code moving data between the two types has to convert that value.
 * Otherwise the class only stores values and has no logic.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

public class GetMessageFormEntity {

    private int id;
    private String messageContent;
    private int messageTypeId;
    /**
     * A long, so a missing value reads as 0 rather than null. The class does not say which time
     * unit the number uses.
     */
    private long messageCreationTime;
    private int userId;
    /**
     * An int code, not a boolean; it defaults to 0 when the source omits it.
     */
    private int isLook;
    private String messageFormName;
    private String switchType;
    /**
     * Resource ids are kept as Strings and may be null. Both of them and switchType are passed
     * along without interpretation.
     */
    private String resourceFatherId;
    private String resourceId;
    /**
     * Plain text that defaults to null; no list of allowed platforms is enforced.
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

    public long getMessageCreationTime() {
        return messageCreationTime;
    }

    public void setMessageCreationTime(long messageCreationTime) {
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
