/*
 * Serializable pair of an int id and an int status, both 0 until set; this class attaches no
 * meaning to status values.
 */
package com.drabedex.app.teacher.campaign.bean.entity;

import java.io.Serializable;

public class LeaderFindOnlineEntity implements Serializable {
    private int id;
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
