/*
 * Holds a response whose data is a single String beside a String code and a message; all three
 * stay null until their setters run, and no value is checked or parsed.
 */
package com.drabedex.app.teacher.campaign.bean.response;

public class GetCheckUrlResponse {
    private String code;
    private String msg;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
