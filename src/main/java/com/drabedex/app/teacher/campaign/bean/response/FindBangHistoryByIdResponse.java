/*
 * Wraps a string code and a message around a list of history entities, stored and returned by
 * reference.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import com.drabedex.app.teacher.campaign.bean.entity.FindBangHistoryByIdEntity;

import java.util.List;

public class FindBangHistoryByIdResponse {
    private String code;
    private String msg;
    /**
     * The payload is the list itself, with no intermediate DataBean, and it stays null until
     * setData is called.
     */
    private List<FindBangHistoryByIdEntity> data;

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

    public List<FindBangHistoryByIdEntity> getData() {
        return data;
    }

    public void setData(List<FindBangHistoryByIdEntity> data) {
        this.data = data;
    }
}
