/*
 * Wraps a single HomeClassEntity with the reply's code and msg; data here is the entity itself,
 * not a nested DataBean, and it stays null until set, so check it before reading.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeClassEntity;

import java.io.Serializable;

/**
 * AI 首页 班级详情
 */
public class AiHomeClassDetailsResponse implements Serializable {
    private int code;
    private String msg;
    private HomeClassEntity data;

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

    public HomeClassEntity getData() {
        return data;
    }

    public void setData(HomeClassEntity data) {
        this.data = data;
    }
}
