/*
 * Holds the details of an activity shown on a poster. These are a name, start and end times as
 * strings, an address, a school name, a share link, an online flag, and a share discount flag and
 * amount. getDefault fills the same instance with placeholder sample values and sets isDefault, so
 * callers can tell sample content from real data. Because it is Serializable, an instance can be
 * passed whole as a Serializable value.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

public class PosterInformationEntity implements Serializable {
    private String activityName;
    private boolean isShareReduce;
    private String startTime;
    private String endTime;
    private String address;
    private boolean isOnlineActivity;
    private String schoolName;
    private double shareReduceMoney;
    private String shareUrl;
    /**
     * True only after getDefault or setDefault(true). A new instance starts false.
     */
    private boolean isDefault = false;
    public PosterInformationEntity() {
    }

    /**
     * Overwrites each field of this same object rather than creating a new one, and returns this
     * so it can be chained as new PosterInformationEntity().getDefault(). Any values set earlier
     * are lost. isShareReduce is set false while shareReduceMoney is set to 5.0, so the amount is
     * present but the discount flag is off.
     */
    public PosterInformationEntity getDefault() {
        this.activityName = "示例福利节";
        this.isShareReduce = false;
        this.shareReduceMoney = 5.0;
        // Times are kept as text in year-month-day hour:minute:second form, and nothing here
        // parses or checks them.
        this.startTime = "2019-02-14 14:04:00";
        this.endTime = "2019-02-18 14:04:00";
        this.address = "示例市 示例区 示例路1号二层";
        this.isOnlineActivity = false;
        this.schoolName = "示例";
        this.shareUrl = "http://www.sample.example/";
        this.isDefault = true;
        return this;
    }

    public double getShareReduceMoney() {
        return shareReduceMoney;
    }

    public void setShareReduceMoney(double shareReduceMoney) {
        this.shareReduceMoney = shareReduceMoney;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public boolean isShareReduce() {
        return isShareReduce;
    }

    /**
     * The setter name drops the is prefix but still writes the isShareReduce field, and
     * setOnlineActivity follows the same pattern.
     */
    public void setShareReduce(boolean shareReduce) {
        isShareReduce = shareReduce;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isOnlineActivity() {
        return isOnlineActivity;
    }

    public void setOnlineActivity(boolean onlineActivity) {
        isOnlineActivity = onlineActivity;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
