/*
 * Holds per-class summary figures: class id and name, a nested attendance block, push counts and
 * average, a happiness score and the class's teachers. Two getters give defaults for missing data.
 * getClassName returns a fixed placeholder text when the name is null, and getTeacherList creates
 * and keeps an empty list. getAttendenceDto has no such fallback and may return null.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.util.ArrayList;
import java.util.List;

public class StarClassDtoEntity {

    /**
     * className : wine
     * attendenceDto : {"totalNumber":55,"fullTimeNumber":34,"attendance":0.6,"attendDays":0}
     * starPushNumber : 0
     * avgPush : 0
     * starHappiness : 0
     */

    private int classId;
    /**
     * setClassName can still store null. The placeholder only appears on read, and the field
     * itself stays null.
     */
    private String className;
    private AttendenceDtoBean attendenceDto;
    private int starPushNumber;
    private double avgPush;
    private double starHappiness;

    private List<TeacherEntity> teacherList;


    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className == null? "暂无": className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public AttendenceDtoBean getAttendenceDto() {
        return attendenceDto;
    }

    public void setAttendenceDto(AttendenceDtoBean attendenceDto) {
        this.attendenceDto = attendenceDto;
    }

    public int getStarPushNumber() {
        return starPushNumber;
    }

    public void setStarPushNumber(int starPushNumber) {
        this.starPushNumber = starPushNumber;
    }

    public double getAvgPush() {
        return avgPush;
    }

    public void setAvgPush(double avgPush) {
        this.avgPush = avgPush;
    }

    public double getStarHappiness() {
        return starHappiness;
    }

    public void setStarHappiness(double starHappiness) {
        this.starHappiness = starHappiness;
    }


    /**
     * The new list is stored in the field, so items a caller adds to the returned list persist.
     * After setTeacherList(null), the next get creates an empty list again.
     */
    public List<TeacherEntity> getTeacherList() {
        if (teacherList == null) {
            teacherList = new ArrayList<>();
        }
        return teacherList;
    }

    public void setTeacherList(List<TeacherEntity> teacherList) {
        this.teacherList = teacherList;
    }

    /**
     * Plain attendance figures with no computation. attendance is whatever ratio was supplied and
     * is not derived here from the two counts.
     */
    public static class AttendenceDtoBean {
        /**
         * totalNumber : 55
         * fullTimeNumber : 34
         * attendance : 0.6
         * attendDays : 0
         */

        private int totalNumber;
        private int fullTimeNumber;
        private float attendance;
        private int attendDays;

        public int getTotalNumber() {
            return totalNumber;
        }

        public void setTotalNumber(int totalNumber) {
            this.totalNumber = totalNumber;
        }

        public int getFullTimeNumber() {
            return fullTimeNumber;
        }

        public void setFullTimeNumber(int fullTimeNumber) {
            this.fullTimeNumber = fullTimeNumber;
        }

        public float getAttendance() {
            return attendance;
        }

        public void setAttendance(float attendance) {
            this.attendance = attendance;
        }

        public int getAttendDays() {
            return attendDays;
        }

        public void setAttendDays(int attendDays) {
            this.attendDays = attendDays;
        }
    }
}
