/*
 * Holds one record of 30 fields, each with a plain getter and setter that store and return values
 * without checks or copies. It implements Serializable, and since every field is a String or a
 * primitive, Java object serialization can write an instance as it is. toString gives a readable
 * dump of part of the fields.
 */
package com.drabedex.app.teacher.bean;

import java.io.Serializable;

public class LiveBean implements Serializable {

    private String vidCastId;
    private String sdkId;
    private String stuPass;
    private String vidName;
    private String description;
    private String content;
    private String teacher;

    private String url;
    private String picUrl;
    /**
     * Kept as a String while chargeCount is a double. Nothing here ties the two, so the flag and
     * the amount are set and read separately.
     */
    private String isCharge;
    /**
     * The counts are int: an unset count reads 0, and adding past 2147483647 wraps around to a
     * negative value.
     */
    private int playCount;
    /**
     * Binary double with default 0.0, so an unset amount looks the same as a free one. Round or
     * format it before display.
     */
    private double chargeCount;
    private String createTime;
    private int enrollNum;
    private int concernNum;
    private int onlineNum;
    private String type;
    private int shareNum;
    private int praiseNum;
    private int commentNum;
    private String image;
    /**
     * Times are plain Strings with no format enforced. Nothing checks that endTime falls after
     * beginTime, so comparing the two needs parsing with a known format first.
     */
    private String beginTime;
    private String endTime;
    private String viCategory;
    private String teacherIntroduction; //老师简介
    private int upperLimitNum; //上限人数
    /**
     * The setters don't keep signUpNum at or below upperLimitNum. For example, with a limit of 50,
     * setSignUpNum(60) stores 60 unchanged.
     */
    private int signUpNum; //已报名人数

    private String staticVidUrl; //静态页面
    /**
     * int with default 0. No method here reads it, so what each value does is decided by the
     * callers.
     */
    private int smsTag; //短信控制
    private String tag; //标签
    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getSmsTag() {
        return smsTag;
    }

    public void setSmsTag(int smsTag) {
        this.smsTag = smsTag;
    }

    public String getStaticVidUrl() {
        return staticVidUrl;
    }

    public void setStaticVidUrl(String staticVidUrl) {
        this.staticVidUrl = staticVidUrl;
    }

    public int getSignUpNum() {
        return signUpNum;
    }

    public void setSignUpNum(int signUpNum) {
        this.signUpNum = signUpNum;
    }

    public int getUpperLimitNum() {
        return upperLimitNum;
    }

    public void setUpperLimitNum(int upperLimitNum) {
        this.upperLimitNum = upperLimitNum;
    }

    public String getTeacherIntroduction() {
        return teacherIntroduction;
    }

    public void setTeacherIntroduction(String teacherIntroduction) {
        this.teacherIntroduction = teacherIntroduction;
    }

    public String getVidCastId() {
        return vidCastId;
    }

    public void setVidCastId(String vidCastId) {
        this.vidCastId = vidCastId;
    }

    public String getSdkId() {
        return sdkId;
    }

    public void setSdkId(String sdkId) {
        this.sdkId = sdkId;
    }

    public String getStuPass() {
        return stuPass;
    }

    public void setStuPass(String stuPass) {
        this.stuPass = stuPass;
    }

    public String getVidName() {
        return vidName;
    }

    public void setVidName(String vidName) {
        this.vidName = vidName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * Returns the text as stored, not a boolean, so callers compare it with equals and must handle
     * null.
     */
    public String getIsCharge() {
        return isCharge;
    }

    public void setIsCharge(String isCharge) {
        this.isCharge = isCharge;
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public double getChargeCount() {
        return chargeCount;
    }

    public void setChargeCount(double chargeCount) {
        this.chargeCount = chargeCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getEnrollNum() {
        return enrollNum;
    }

    public void setEnrollNum(int enrollNum) {
        this.enrollNum = enrollNum;
    }

    public int getConcernNum() {
        return concernNum;
    }

    public void setConcernNum(int concernNum) {
        this.concernNum = concernNum;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getViCategory() {
        return viCategory;
    }

    public void setViCategory(String viCategory) {
        this.viCategory = viCategory;
    }

    /**
     * Lists only the first 24 fields, in declaration order. The six declared after viCategory,
     * from teacherIntroduction through tag, are left out, so a new field has to be added here by
     * hand to appear in the output.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so null prints as vidCastId='null'. Numbers
        // print bare, for example playCount=0 and chargeCount=0.0.
        return "LiveBean{" +
                "vidCastId='" + vidCastId + '\'' +
                ", sdkId='" + sdkId + '\'' +
                ", stuPass='" + stuPass + '\'' +
                ", vidName='" + vidName + '\'' +
                ", description='" + description + '\'' +
                ", content='" + content + '\'' +
                ", teacher='" + teacher + '\'' +
                ", url='" + url + '\'' +
                ", picUrl='" + picUrl + '\'' +
                ", isCharge='" + isCharge + '\'' +
                ", playCount=" + playCount +
                ", chargeCount=" + chargeCount +
                ", createTime='" + createTime + '\'' +
                ", enrollNum=" + enrollNum +
                ", concernNum=" + concernNum +
                ", onlineNum=" + onlineNum +
                ", type='" + type + '\'' +
                ", shareNum=" + shareNum +
                ", praiseNum=" + praiseNum +
                ", commentNum=" + commentNum +
                ", image='" + image + '\'' +
                ", beginTime='" + beginTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", viCategory='" + viCategory + '\'' +
                '}';
    }
}
