/*
 * Pairs a class id with its name. Both fields are set only through the setters, so a new instance
 * reads 0 and null until it is filled.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * 报告 班级
 */
public class ClassReportEntity implements Serializable {
    private int classId;
    private String className;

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
}
