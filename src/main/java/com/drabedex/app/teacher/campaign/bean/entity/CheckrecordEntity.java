/*
 * Plain mutable holder for one record of the list described below, with getters and setters and no
 * other logic. Beyond the fields that comment describes, it carries tag, joinStatus and mobile.
 * Times stay as unparsed strings, and ints default to 0 when absent.
 */
package com.drabedex.app.teacher.campaign.bean.entity;

/**
 * Description:获取核销记录
 */

public class CheckrecordEntity {

    /**
     * id : 第一条数据的Id  如果有值传
     * activityId : 活动id
     * orderSerial :订单流水号
     * guardianName :家长名字
     * kidsName :孩子名字
     * joinNumber : 参加活动的孩子人数
     * updateTime : 核销时间
     */

    private int id;
    private int activityId;
    private String orderSerial;
    private String guardianName;
    private String kidsName;
    /**
     * joinNumber is a plain int, and no lower or upper bound is checked here; a missing value
     * reads as 0.
     */
    private int joinNumber;
    private String updateTime;

    /**
     * tag and joinStatus are raw ints with no range check or named constants in this class, so any
     * value is stored as given.
     */
    private int tag;
    private int joinStatus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getOrderSerial() {
        return orderSerial;
    }

    public void setOrderSerial(String orderSerial) {
        this.orderSerial = orderSerial;
    }

    public String getGuardianName() {
        return guardianName;
    }

    public void setGuardianName(String guardianName) {
        this.guardianName = guardianName;
    }

    public String getKidsName() {
        return kidsName;
    }

    public void setKidsName(String kidsName) {
        this.kidsName = kidsName;
    }

    public int getJoinNumber() {
        return joinNumber;
    }

    public void setJoinNumber(int joinNumber) {
        this.joinNumber = joinNumber;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getJoinStatus() {
        return joinStatus;
    }

    public void setJoinStatus(int joinStatus) {
        this.joinStatus = joinStatus;
    }

    /**
     * mobile is declared after the accessors; it defaults to null and is not validated.
     */
    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
