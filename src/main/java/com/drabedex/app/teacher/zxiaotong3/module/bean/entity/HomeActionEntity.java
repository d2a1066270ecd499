/*
 * Carries one activity item's id, name, age text, start time and image reference as plain fields.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * 首页 活动 (培训预告, 行业会议)
 */
public class HomeActionEntity implements Serializable {
    private String activityName;
    /**
     * joinAge and startTime are Strings kept as received and never parsed here. Sorting by
     * startTime is therefore a text comparison.
     */
    private String joinAge;
    private String startTime;
    private int id;
    /**
     * activityImage is stored as given, and a missing value reads null.
     */
    private String activityImage;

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

    public String getJoinAge() {
        return joinAge;
    }

    public void setJoinAge(String joinAge) {
        this.joinAge = joinAge;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getActivityImage() {
        return activityImage;
    }

    public void setActivityImage(String activityImage) {
        this.activityImage = activityImage;
    }
}
