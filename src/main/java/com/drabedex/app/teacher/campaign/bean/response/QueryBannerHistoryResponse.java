/*
 * Holds an int status code, a message and a flat list of EverybodyDoEntity items as data; the
 * getter returns the stored list itself, and it is null until setData runs.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import com.drabedex.app.teacher.campaign.bean.entity.EverybodyDoEntity;

import java.util.List;

public class QueryBannerHistoryResponse {
    private int code;
    private String msg;
    private List<EverybodyDoEntity> data;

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

    public List<EverybodyDoEntity> getData() {
        return data;
    }

    public void setData(List<EverybodyDoEntity> data) {
        this.data = data;
    }
}
