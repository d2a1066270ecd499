/*
 * Bundles the parameters for picking one student's photos by time range: the class, the student's
 * id and name, a start time and a course status. It can be built empty and filled with setters, or
 * filled in one step by the five-argument constructor.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.request;

import java.io.Serializable;

/**
 * 按时间段选图 参数
 */
public class PhotoSelectionRequest implements Serializable {
    private int classId;
    private int studentId;
    private String studentName;
    private String startTime;
    private int courseStatus;

    public PhotoSelectionRequest() {
    }

    /**
     * Values are stored unchanged in the order classId, studentId, studentName, startTime,
     * courseStatus; the three int arguments can be swapped without a compile error, so the order
     * matters.
     */
    public PhotoSelectionRequest(int classId, int studentId, String studentName, String startTime, int courseStatus) {
        this.classId = classId;
        this.studentId = studentId;
        this.studentName = studentName;
        this.startTime = startTime;
        this.courseStatus = courseStatus;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getCourseStatus() {
        return courseStatus;
    }

    public void setCourseStatus(int courseStatus) {
        this.courseStatus = courseStatus;
    }
}
