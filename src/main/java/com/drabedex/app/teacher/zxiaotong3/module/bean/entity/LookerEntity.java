/*
 * Holds one activity's id, its name and a cover image reference.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * 机构风采 活动
 */
public class LookerEntity implements Serializable {
    private int id;
    private String activityName;
    /**
     * activityCover is stored as given, and a missing value reads null, so image loaders need a
     * null fallback.
     */
    private String activityCover;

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

    public String getActivityCover() {
        return activityCover;
    }

    public void setActivityCover(String activityCover) {
        this.activityCover = activityCover;
    }
}
