/*
 * Holds a course name with start and end times, all as strings; nothing checks that the end
 * follows the start or that the times share a format.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * 宝宝课程 (名称, 开始时间, 结束时间)
 */
public class BabyCourseDataEntity implements Serializable {
    private String name;
    private String startTime;
    private String endTime;

    public BabyCourseDataEntity() {
    }

    /**
     * Stores the three values as given, nulls included; the empty constructor leaves all three
     * null.
     */
    public BabyCourseDataEntity(String name, String startTime, String endTime) {
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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
