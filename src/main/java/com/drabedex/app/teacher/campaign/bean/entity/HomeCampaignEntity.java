/*
 * Serializable home-page activity card: an id, a name, a cover image address and an int hot count,
 * each with a plain getter and setter.
 */
package com.drabedex.app.teacher.campaign.bean.entity;

import java.io.Serializable;

public class HomeCampaignEntity implements Serializable {
    private int id;
    private String activityName;
    private String activityCover;
    /**
     * hotNum is an int, so it defaults to 0 when unset and is handled as a whole number.
     */
    private int hotNum;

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

    public int getHotNum() {
        return hotNum;
    }

    public void setHotNum(int hotNum) {
        this.hotNum = hotNum;
    }
}
