/*
 * Holds one student's monthly attendance summary: a record id, the student id and name, and two
 * int counters. It stores the counts only and derives nothing from them, such as a total.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

public class ClockingInEntity implements Serializable {
    private int monthClockingInId;
    private int studentId;
    /**
     * Both counters default to 0. No relation between them, such as a sum, is enforced here.
     */
    private int noClockingIn;
    private int onClockingIn;
    private String studentName;

    public int getMonthClockingInId() {
        return monthClockingInId;
    }

    public void setMonthClockingInId(int monthClockingInId) {
        this.monthClockingInId = monthClockingInId;
    }

    public int getNoClockingIn() {
        return noClockingIn;
    }

    public void setNoClockingIn(int noClockingIn) {
        this.noClockingIn = noClockingIn;
    }

    public int getOnClockingIn() {
        return onClockingIn;
    }

    public void setOnClockingIn(int onClockingIn) {
        this.onClockingIn = onClockingIn;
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
}
