/*
 * Holds a class's id, name and an int read-record count, plus a slot for a HomeClassEntity.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * AI 首页 班级 (homeClassEntity 班级详情, 加载后填入)
 */
public class HomeAiClassEntity implements Serializable {
    private int classId;
    private String className;
    /**
     * classReadRecord is an int with no range check; unset, it reads 0.
     */
    private int classReadRecord;
    /**
     * Stays null until setHomeClassEntity runs, since nothing in this class fills it. Check for
     * null before using it.
     */
    private HomeClassEntity homeClassEntity;

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getClassReadRecord() {
        return classReadRecord;
    }

    public void setClassReadRecord(int classReadRecord) {
        this.classReadRecord = classReadRecord;
    }

    public HomeClassEntity getHomeClassEntity() {
        return homeClassEntity;
    }

    public void setHomeClassEntity(HomeClassEntity homeClassEntity) {
        this.homeClassEntity = homeClassEntity;
    }
}
