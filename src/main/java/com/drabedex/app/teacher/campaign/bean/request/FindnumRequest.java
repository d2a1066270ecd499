/*
 * Request parameters naming an activity id, a type and a page number; all three default to 0.
 */
package com.drabedex.app.teacher.campaign.bean.request;

public class FindnumRequest {
    private int activityId;
    private int page;
    private int type;

    public FindnumRequest() {
    }

    /**
     * The argument order is (activityId, type, page), which differs from the field order; for
     * example, new FindnumRequest(7, 2, 1) sets type 2 and page 1.
     */
    public FindnumRequest(int activityId, int type, int page) {
        this.activityId = activityId;
        this.page = page;
        this.type = type;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
