/*
 * Holds only an int code and a message, with no data; code reads as 0 and msg as null until set.
 */
package com.drabedex.app.teacher.campaign.bean.response;

public class HomeColumnInfoResponse {
    private int code;
    private String msg;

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
}
