/*
 * Holds three counts for one class id and name: students, ordinary accounts and vip accounts.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * 班级 服务开通情况
 */
public class ClassVipEntity implements Serializable {
    private int id;
    private String className;
    /**
     * The counts are stored independently, and nothing checks that ordinaryNum plus vipNum equals
     * studentNum. A screen that derives a share, such as 3 of 10 shown as 30%, must guard against
     * a studentNum of 0.
     */
    private int studentNum;
    private int ordinaryNum;
    private int vipNum;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getStudentNum() {
        return studentNum;
    }

    public void setStudentNum(int studentNum) {
        this.studentNum = studentNum;
    }

    public int getOrdinaryNum() {
        return ordinaryNum;
    }

    public void setOrdinaryNum(int ordinaryNum) {
        this.ordinaryNum = ordinaryNum;
    }

    public int getVipNum() {
        return vipNum;
    }

    public void setVipNum(int vipNum) {
        this.vipNum = vipNum;
    }
}
