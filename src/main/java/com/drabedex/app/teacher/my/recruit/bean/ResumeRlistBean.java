/*
 * Mutable holder for one resume row. It holds the person's id, name, gender, headPortrait, record
 * and workExperience, the publish fields (publishId, publishName, publishJobNature,
 * publishEducation) and six status markers. Every getter returns its field directly, and every
 * setter stores its argument without checks. Null Strings, zero ints and any Object are kept
 * exactly as given.
 */
package com.drabedex.app.teacher.my.recruit.bean;

/**
 * 类描述：简历详情数据
 */
public class ResumeRlistBean {

    /**
     * publishId and id are independent ints. Each reads 0 until set, so an unset value cannot be
     * told apart from an explicit zero.
     */
    private int publishId;
    private int id;
    private String name;
    private String record;
    private String gender;
    private String headPortrait;
    private int tag;
    private String workExperience;
    private String publishName;
    private String publishJobNature;
    private String publishEducation;
    /**
     * These four markers are typed Object, so their getters hand back whatever was stored. Callers
     * must check the runtime type before casting, or a wrong cast throws ClassCastException.
     */
    private Object stateTag;
    private Object noticTag;
    private Object replyTag;
    private Object kidsTag;
    /**
     * Unlike the four Object markers, readTag and tag are primitive ints, so they are never null
     * and default to 0.
     */
    private int readTag;

    public int getPublishId() {
        return publishId;
    }

    public void setPublishId(int publishId) {
        this.publishId = publishId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getWorkExperience() {
        return workExperience;
    }

    public void setWorkExperience(String workExperience) {
        this.workExperience = workExperience;
    }

    public String getPublishName() {
        return publishName;
    }

    public void setPublishName(String publishName) {
        this.publishName = publishName;
    }

    public String getPublishJobNature() {
        return publishJobNature;
    }

    public void setPublishJobNature(String publishJobNature) {
        this.publishJobNature = publishJobNature;
    }

    public String getPublishEducation() {
        return publishEducation;
    }

    public void setPublishEducation(String publishEducation) {
        this.publishEducation = publishEducation;
    }

    public Object getStateTag() {
        return stateTag;
    }

    public void setStateTag(Object stateTag) {
        this.stateTag = stateTag;
    }

    public Object getNoticTag() {
        return noticTag;
    }

    public void setNoticTag(Object noticTag) {
        this.noticTag = noticTag;
    }

    public Object getReplyTag() {
        return replyTag;
    }

    public void setReplyTag(Object replyTag) {
        this.replyTag = replyTag;
    }

    public Object getKidsTag() {
        return kidsTag;
    }

    public void setKidsTag(Object kidsTag) {
        this.kidsTag = kidsTag;
    }

    public int getReadTag() {
        return readTag;
    }

    public void setReadTag(int readTag) {
        this.readTag = readTag;
    }
}
