/*
 * Groups the sign-in records of one day with a week number that separates weekly timetable
 * entries.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StudentAttendanceDayEntity implements Serializable{



    /**
     * 签到列表，weekNum 用于区分周课表条目
     */
    private List<ClockingBeanEntity> entities = new ArrayList<>();
    private int weekNum = 0;



    public StudentAttendanceDayEntity() {
    }

    public StudentAttendanceDayEntity(int weeknum) {
        this.weekNum = weeknum;
    }


    /**
     * Never null on a new instance, because the field starts as an empty list, but
     * setEntities(null) can make it null.
     */
    public List<ClockingBeanEntity> getEntities() {
        return entities;
    }

    public void setEntities(List<ClockingBeanEntity> entities) {
        this.entities = entities;
    }

    public int getWeekNum() {
        return weekNum;
    }

    public void setWeekNum(int weekNum) {
        this.weekNum = weekNum;
    }
}
