/*
 * Holds the id, name and mobile number of a class administrator being edited, created either empty
 * or with all three values at once.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * 修改 班级管理员
 */
public class UpdateAnimaEntity implements Serializable {
    private int adminId;
    private String adminName;
    private String adminMobile;

    public UpdateAnimaEntity() {
    }

    /**
     * Arguments are stored as given, in the order id, name, mobile, with no checks; the mobile
     * stays a string, so leading zeros and a plus sign are kept.
     */
    public UpdateAnimaEntity(int adminId, String adminName, String adminMobile) {
        this.adminId = adminId;
        this.adminName = adminName;
        this.adminMobile = adminMobile;
    }

    public int getAdminId() {
        return adminId;
    }

    public void setAdminId(int adminId) {
        this.adminId = adminId;
    }

    public String getAdminName() {
        return adminName;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    public String getAdminMobile() {
        return adminMobile;
    }

    public void setAdminMobile(String adminMobile) {
        this.adminMobile = adminMobile;
    }
}
