/*
 * Holds an int status code, a message and a flat list of HotWordEntity items; data is null until
 * set, and the getter returns the stored list itself.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import com.drabedex.app.teacher.campaign.bean.entity.HotWordEntity;

import java.util.List;

public class QueryAllHotWordResponse {
    private int code;
    private String msg;
    private List<HotWordEntity> data;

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

    public List<HotWordEntity> getData() {
        return data;
    }

    public void setData(List<HotWordEntity> data) {
        this.data = data;
    }
}
