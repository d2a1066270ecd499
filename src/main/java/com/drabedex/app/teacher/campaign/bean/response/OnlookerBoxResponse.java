/*
 * Holds an int status code, a message and a list of DraftsEntity as its data, with no nested
 * wrapper; data stays null until setData is called.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import com.drabedex.app.teacher.campaign.bean.entity.DraftsEntity;

import java.util.List;

public class OnlookerBoxResponse {
    private int code;
    private String msg;
    private List<DraftsEntity> data;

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

    public List<DraftsEntity> getData() {
        return data;
    }

    public void setData(List<DraftsEntity> data) {
        this.data = data;
    }
}
