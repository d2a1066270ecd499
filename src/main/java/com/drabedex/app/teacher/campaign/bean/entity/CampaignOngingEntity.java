/*
 * Serializable holder for one ongoing activity in a list, carrying its name, times, image, status
 * and counts plus two extra flags, check and canBeCancelled. The eight-argument constructor fills
 * only those listed values; panBiao, activitySign and both flags keep their defaults.
 * getActivitySign replaces a null value with 0 and stores it, so the first read changes the
 * object.
 */
package com.drabedex.app.teacher.campaign.bean.entity;

import java.io.Serializable;

/**
 * Description:正在进行中的活动
 */
public class CampaignOngingEntity implements Serializable{

    /**
     * 盘标状态
     * 0-未开启盘标功能 1-待盘标 2-开启盘标
     */
    private int panBiao;//盘标状态

    /**
     * Both flags start false and no constructor sets them; only their setters change them.
     */
    private boolean canBeCancelled = false;

    private boolean check = false;


    private int id;
    private String activityName;//活动名称
    private String startTime;//活动开始时间
    private String endTime;//活动结束时间
    private String activityImg;//活动图片路径
    private int activityStatus;//报名状态0，审核状态-1未通过，1审核中，2活动成功,3活动被锁定不能点击。。4活动已完成
    private int haveSignNumber;//报名人数
    private int greatNumber;//集赞个数
    /**
     * Boxed, so it can be null until getActivitySign first runs.
     */
    private Integer activitySign;

    public int getPanBiao() {
        return panBiao;
    }

    public void setPanBiao(int panBiao) {
        this.panBiao = panBiao;
    }

    /**
     * Leaves panBiao at 0, the not-enabled state per the field comment above, and leaves
     * activitySign null.
     */
    public CampaignOngingEntity() {
    }

    /**
     * Does not set panBiao or activitySign, so an instance built this way starts with panBiao at 0
     * and activitySign null.
     */
    public CampaignOngingEntity(int id, String activityName, String startTime, String endTime, String activityImg
            , int activityStatus, int haveSignNumber, int greatNumber) {
        this.id = id;
        this.activityName = activityName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.activityImg = activityImg;
        this.activityStatus = activityStatus;
        this.haveSignNumber = haveSignNumber;
        this.greatNumber = greatNumber;
    }

    public Integer getActivitySign() {
        // Writes 0 back into the field rather than only returning it. After one call on a null
        // value the field holds 0, and a later serialization carries 0, not null.
        if (activitySign == null) {
            activitySign = 0;
        }
        return activitySign;
    }

    public void setActivitySign(Integer activitySign) {
        this.activitySign = activitySign;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isCanBeCancelled() {
        return canBeCancelled;
    }

    public void setCanBeCancelled(boolean canBeCancelled) {
        this.canBeCancelled = canBeCancelled;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getActivityImg() {
        return activityImg;
    }

    public void setActivityImg(String activityImg) {
        this.activityImg = activityImg;
    }

    public int getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
    }

    public int getHaveSignNumber() {
        return haveSignNumber;
    }

    public void setHaveSignNumber(int haveSignNumber) {
        this.haveSignNumber = haveSignNumber;
    }

    public int getGreatNumber() {
        return greatNumber;
    }

    public void setGreatNumber(int greatNumber) {
        this.greatNumber = greatNumber;
    }
}
