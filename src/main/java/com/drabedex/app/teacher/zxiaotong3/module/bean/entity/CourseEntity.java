/*
 * Models one scheduled course slot with its class, weekday index, room, time range and content.
 * Three constructors cover an empty bean, a slot keyed by class, id, week and room, and that same
 * slot with start and end times. Fields left out by the chosen constructor stay 0 or null until
 * their setters run. Callers that build with the four-argument form must therefore set the times
 * before reading them.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * 课程 (id -1 新课程)
 */
public class CourseEntity implements Serializable {
    private int id;
    private int classId;
    /**
     * week is a plain int with no range check.
     */
    private int week;
    private int roomId;
    private String courseStartTime;
    private String courseEndTime;
    private String courseContent;
    private String courseName;
    /**
     * courseFatherId and definition are ints whose meaning is not enforced here; unset, they read
     * 0.
     */
    private int courseFatherId;
    private int definition;
    private String className;

    public CourseEntity() {
    }

    /**
     * classId comes first and id second. Both are ints, so swapping them still compiles without
     * any warning.
     */
    public CourseEntity(int classId, int id, int week, int roomId) {
        this.classId = classId;
        this.id = id;
        this.week = week;
        this.roomId = roomId;
    }

    /**
     * Extends the four-argument form with two time strings. They are stored as given and never
     * parsed or compared, so an end time before the start time is not caught here.
     */
    public CourseEntity(int classId, int id, int week, int roomId, String courseStartTime, String courseEndTime) {
        this.classId = classId;
        this.id = id;
        this.week = week;
        this.roomId = roomId;
        this.courseStartTime = courseStartTime;
        this.courseEndTime = courseEndTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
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

    public String getCourseContent() {
        return courseContent;
    }

    public void setCourseContent(String courseContent) {
        this.courseContent = courseContent;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getCourseFatherId() {
        return courseFatherId;
    }

    public void setCourseFatherId(int courseFatherId) {
        this.courseFatherId = courseFatherId;
    }

    public int getDefinition() {
        return definition;
    }

    public void setDefinition(int definition) {
        this.definition = definition;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
