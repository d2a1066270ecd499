package com.drabedex.app.teacher.campaign.bean.entity;

import java.io.Serializable;

public class CampaignAnalysisEntity implements Serializable {
    private int id;
    private String activityName;
    private String activityStartTime;
    private boolean analysisRedHot;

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

    public boolean isAnalysisRedHot() {
        return analysisRedHot;
    }

    public void setAnalysisRedHot(boolean analysisRedHot) {
        this.analysisRedHot = analysisRedHot;
    }
}
