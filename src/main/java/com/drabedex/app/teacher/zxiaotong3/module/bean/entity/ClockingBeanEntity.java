/*
 * Stores one sign-in record: an id, a time kept as an unparsed String and an int status.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * 签到记录 (clockingStart 1 已签到)
 */
public class ClockingBeanEntity implements Serializable {
    private int id;
    private String time;
    /**
     * This is an int, not a boolean, so codes other than the one noted above pass through
     * unchecked. An unset field reads 0.
     */
    private int clockingStart;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getClockingStart() {
        return clockingStart;
    }

    public void setClockingStart(int clockingStart) {
        this.clockingStart = clockingStart;
    }
}
