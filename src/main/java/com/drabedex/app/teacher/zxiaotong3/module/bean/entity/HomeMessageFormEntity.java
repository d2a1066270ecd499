/*
 * Carries either a message category or a single notice or message in one flat holder. The
 * three-argument constructor fills only the category fields and the two-argument one only the id
 * and content, leaving the rest at Java defaults. Everything else is plain get/set with no checks
 * or conversions.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

/**
 * @描述 消息分类bean
 */

public class HomeMessageFormEntity {
    /**
     * typeId : 1  消息类别ID
     * messageTypeName : 消息类别名称  消息类别名称
     */

    private int typeId;//消息分类主键
    private int id;//校内公告/消息主键
    private String messageAvatar;//消息头像路径
    private String messageTypeName;//消息类别名称
    private String messageContent;//校内公告/消息内容
    /**
     * A raw int; this class does not say which value means viewed.
     */
    private int isLook;//成员消息是否查看
    private int userId;//接收的用户ID
    private String messageFormName;//消息表名
    /**
     * Kept as a String, so the codes "1" and "2" from the note must be compared as strings, not
     * ints.
     */
    private String switchType;//页面切换Type  1跳转到照片页面  2跳转到文本类信息页面
    private String resourceFatherId;//资源所属外键
    private String resourceId;//资源主键

    private String messagePlatform;//来自于哪个平台
    /**
     * Separate from typeId with no link in this class; setting one leaves the other unchanged.
     */
    private int messageTypeId;//消息类别id
    /**
     * A plain string with no parsing here; no seconds value is derived from it.
     */
    private String messageCreationTime;//消息创建时间

    public HomeMessageFormEntity() {
    }

    /**
     * Category form: id, content and all message fields stay 0 or null.
     */
    public HomeMessageFormEntity(int typeId, String messageAvatar, String messageTypeName) {
        this.typeId = typeId;
        this.messageAvatar = messageAvatar;
        this.messageTypeName = messageTypeName;
    }

    /**
     * Message form: typeId, avatar and type name stay 0 or null, so the object's type alone does
     * not show which form it holds.
     */
    public HomeMessageFormEntity(int id, String messageContent) {
        this.id = id;
        this.messageContent = messageContent;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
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
