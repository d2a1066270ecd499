/*
 * Holds a response whose data is a plain list of Strings beside an int code and a message; the
 * list is returned as the reference that was set, or null if it was never set.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import java.util.List;

public class LeaderFindcityResponse {
    private int code;
    private String msg;
    private List<String> data;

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

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
