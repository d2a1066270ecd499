/*
 * Holds the home-page pop-up reply: code, msg and one PopWindowEntity under homePage rather than
 * under a data field as most of these replies use.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PopWindowEntity;

import java.io.Serializable;

/**
 * 首页弹窗
 */
public class PopWindowsResponse implements Serializable {
    private int code;
    private String msg;
    /**
     * Java serialization of an instance also needs PopWindowEntity to be serializable whenever
     * this field is non-null.
     */
    private PopWindowEntity homePage;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public PopWindowEntity getHomePage() {
        return homePage;
    }

    public void setHomePage(PopWindowEntity homePage) {
        this.homePage = homePage;
    }
}
