/*
 * Holds a response whose data is a list of LeaderFindOnlineEntity objects beside a String code and
 * a message; the list is stored and returned as the same reference and is null until set.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import com.drabedex.app.teacher.campaign.bean.entity.LeaderFindOnlineEntity;

import java.util.List;

public class LeaderFindOnlineResponse {
    private String code;
    private String msg;
    private List<LeaderFindOnlineEntity> data;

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

    public List<LeaderFindOnlineEntity> getData() {
        return data;
    }

    public void setData(List<LeaderFindOnlineEntity> data) {
        this.data = data;
    }
}
