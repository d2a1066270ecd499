/*
 * Stores one chart point as an id, a float value and a time label. It can be built empty or in one
 * call.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * 情绪/专注 曲线点 (数值, 时间)
 */
public class MoodChartDataEntity implements Serializable {
    private int id;
    private float number;
    private String time;

    public MoodChartDataEntity() {
    }

    /**
     * Takes id, number and time in that order and stores them without checks, so a null time
     * passes through.
     */
    public MoodChartDataEntity(int id, float number, String time) {
        this.id = id;
        this.number = number;
        this.time = time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public float getNumber() {
        return number;
    }

    public void setNumber(float number) {
        this.number = number;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
