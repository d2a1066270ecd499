/*
 * Holds one class's summary figures (push, happy, attendance and photo counts, average happiness,
 * concentration and attendance, and the most popular course) together with a list of star members.
 * The member list is filled either directly with StarStudentEntity objects or by converting
 * TeacherEntity objects. Both setters turn a null input into an empty list.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.util.ArrayList;
import java.util.List;

public class ReportStarEntity {

    private String className;
    /**
     * Null until a setter runs. After setMembers or setMembersTeacher it is never null.
     */
    private List<StarStudentEntity> members;
    // 人均消息数量
    private float personPushNum;
    // 平均开心人数
    private float avgHappyNum;
    // 出勤人数
    private float attendanceNum;
    // 拍照总数量
    private float numberPushImage;
    // 全班平均开心指数
    private double averageHappiness;
    // 全班平均专注率
    private double averageConcentration;
    // 全班平均出勤率
    private float averageAttendance;
    // 最热课程名称
    private String popCourseName;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public List<StarStudentEntity> getMembers() {
        return members;
    }

    public void setMembers(List<StarStudentEntity> members) {
        // A non-null list is stored as is, not copied, so later changes to the caller's list show
        // through getMembers.
        this.members = members == null ? new ArrayList<>() : members;
    }

    /**
     * Builds a new list holding one StarStudentEntity per TeacherEntity, in the same order, and
     * replaces any previous members. The given list is only read, never kept. Three teachers give
     * three members, and null gives zero.
     */
    public void setMembersTeacher(List<TeacherEntity> list) {
        List<TeacherEntity> members = list;

        if (members == null)
            members = new ArrayList<>();

        this.members = new ArrayList<>();
        for (TeacherEntity entity : members) {
            this.members.add(new StarStudentEntity(entity));
        }
    }

    public float getPersonPushNum() {
        return personPushNum;
    }

    public void setPersonPushNum(float personPushNum) {
        this.personPushNum = personPushNum;
    }

    public float getAvgHappyNum() {
        return avgHappyNum;
    }

    public void setAvgHappyNum(float avgHappyNum) {
        this.avgHappyNum = avgHappyNum;
    }

    public float getAttendanceNum() {
        return attendanceNum;
    }

    public void setAttendanceNum(float attendanceNum) {
        this.attendanceNum = attendanceNum;
    }

    public float getNumberPushImage() {
        return numberPushImage;
    }

    public void setNumberPushImage(float numberPushImage) {
        this.numberPushImage = numberPushImage;
    }

    public double getAverageHappiness() {
        return averageHappiness;
    }

    public void setAverageHappiness(double averageHappiness) {
        this.averageHappiness = averageHappiness;
    }

    public double getAverageConcentration() {
        return averageConcentration;
    }

    public void setAverageConcentration(double averageConcentration) {
        this.averageConcentration = averageConcentration;
    }

    public float getAverageAttendance() {
        return averageAttendance;
    }

    public void setAverageAttendance(float averageAttendance) {
        this.averageAttendance = averageAttendance;
    }

    public String getPopCourseName() {
        return popCourseName;
    }

    public void setPopCourseName(String popCourseName) {
        this.popCourseName = popCourseName;
    }
}
