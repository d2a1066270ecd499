/*
 * Holds a super administrator's nickname and avatar image address for display; both stay null
 * until set, and nothing here checks the address format.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * 超级管理员
 */
public class SuperAdminEntity implements Serializable {
    private String nickName;
    private String imgUrl;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
