/*
 * Serializable request body for adding an activity: school id, activity name, cover URL, an
 * imgUrls string and an int status, all set through plain setters.
 */
package com.drabedex.app.teacher.campaign.bean.request;

import java.io.Serializable;

public class AddActRequest implements Serializable {
    private int schoolId;
    private String activityName;
    private String activityCoverUrl;
    /**
     * A single String rather than a list; any combining of several URLs happens outside this
     * class.
     */
    private String imgUrls;
    /**
     * Defaults to 0 if never set, so an unset status and an explicit 0 look the same.
     */
    private int status;

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityCoverUrl() {
        return activityCoverUrl;
    }

    public void setActivityCoverUrl(String activityCoverUrl) {
        this.activityCoverUrl = activityCoverUrl;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
