/*
 * Serializable summary row for one activity: an id, a name, a start time kept as text, and an int
 * red-dot flag that the getter exposes as a boolean.
 */
package com.drabedex.app.teacher.campaign.bean.entity;

import java.io.Serializable;

public class CampaignAnalysisEntity implements Serializable {
    private int id;
    private String activityName;
    private String activityStartTime;
    /**
     * 分析红点：非 0 表示有新的分析数据
     */
    private int analysisRedHot;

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

    public String getActivityStartTime() {
        return activityStartTime;
    }

    public void setActivityStartTime(String activityStartTime) {
        this.activityStartTime = activityStartTime;
    }

    /**
     * Converts the stored int to a boolean: 0 gives false, and any other value, such as 1 or -1,
     * gives true; the setter still takes the raw int, so the getter and setter types differ.
     */
    public boolean getAnalysisRedHot() {
        return analysisRedHot != 0;
    }

    public void setAnalysisRedHot(int analysisRedHot) {
        this.analysisRedHot = analysisRedHot;
    }
}
