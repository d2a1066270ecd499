/*
 * Holds a response whose data is a single primitive int beside a String code and a message; data
 * reads as 0 when never set, the same as a real zero.
 */
package com.drabedex.app.teacher.campaign.bean.response;

public class GetPlanResponse {
    private String code;
    private String msg;
    private int data;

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

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
