package com.drabedex.app.teacher.campaign.bean.entity;

import java.io.Serializable;

public class LeaderFindOnlineEntity implements Serializable {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
