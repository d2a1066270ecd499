/*
 * Serializable activity entry with an int id, a name, a detail text and an image address, exposed
 * through plain getters and setters.
 */
package com.drabedex.app.teacher.campaign.bean.entity;

import java.io.Serializable;

public class FindByYearEntity implements Serializable {
    private int id;
    private String activityName;
    /**
     * activityDetail and imgUrl are kept as given strings; neither is trimmed or checked here, so
     * empty values pass through.
     */
    private String activityDetail;
    private String imgUrl;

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

    public String getActivityDetail() {
        return activityDetail;
    }

    public void setActivityDetail(String activityDetail) {
        this.activityDetail = activityDetail;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
