package com.dalbenor.app.module.bean.entity;

import java.io.Serializable;

/**
 * One VIP period of a baby: start and end time as "yyyy-MM-dd HH:mm:ss".
 */
public class VipModelEntity implements Serializable {
    private String startTime;
    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
