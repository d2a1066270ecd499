/*
 * Holds a course name with its start and end times, a float value and a time label, all set only
 * through setters.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * 课程 时段
 */
public class CoursesEntity implements Serializable {
    private String courseName;
    private String courseStartTime;
    private String courseEndTime;
    /**
     * number is a float with no unit or range enforced here; an unset instance reads 0.0f.
     */
    private float number;
    /**
     * time is a separate String from courseStartTime and courseEndTime, and nothing here keeps
     * them in step.
     */
    private String time;

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseStartTime() {
        return courseStartTime;
    }

    public void setCourseStartTime(String courseStartTime) {
        this.courseStartTime = courseStartTime;
    }

    public String getCourseEndTime() {
        return courseEndTime;
    }

    public void setCourseEndTime(String courseEndTime) {
        this.courseEndTime = courseEndTime;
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
