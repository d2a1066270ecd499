/*
 * Wraps a string code and a message around a list of word entities, stored and returned by
 * reference.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import com.drabedex.app.teacher.campaign.bean.entity.FindCommonWordEntity;

import java.util.List;

public class FindCommonWordResponse {
    private String code;
    private String msg;
    /**
     * The payload is the list itself; it stays null if never set, so callers must check it before
     * iterating.
     */
    private List<FindCommonWordEntity> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<FindCommonWordEntity> getData() {
        return data;
    }

    public void setData(List<FindCommonWordEntity> data) {
        this.data = data;
    }
}
