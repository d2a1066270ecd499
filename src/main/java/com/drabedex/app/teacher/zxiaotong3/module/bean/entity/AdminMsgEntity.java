/*
 * Pairs an administrator's name with a mobile number; being Serializable, it can travel in an
 * Intent extra or Bundle, and the empty constructor leaves both fields null.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * 管理员 姓名 电话
 */
public class AdminMsgEntity implements Serializable {
    private String adminName;
    private String adminMobile;

    public AdminMsgEntity() {
    }

    public AdminMsgEntity(String adminName, String adminMobile) {
        this.adminName = adminName;
        this.adminMobile = adminMobile;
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
