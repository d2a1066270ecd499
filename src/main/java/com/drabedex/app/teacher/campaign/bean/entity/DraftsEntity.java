/*
 * Serializable draft row with an int id, an activity name and a creation time kept as a string;
 * any time format is left to whoever reads it.
 */
package com.drabedex.app.teacher.campaign.bean.entity;

import java.io.Serializable;

public class DraftsEntity implements Serializable {
    /**
     * id is a primitive int, so an unset id reads 0.
     */
    private int id;
    private String activityName;
    private String createTime;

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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
