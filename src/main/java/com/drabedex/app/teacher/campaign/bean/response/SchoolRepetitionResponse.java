/*
 * Models a reply with a text message, a long code, a long data value and an int schoolId, each
 * through a plain getter and setter. Numbers read 0 when unset and the message reads null.
 */
package com.drabedex.app.teacher.campaign.bean.response;

public class SchoolRepetitionResponse {

    private String msg;
    private long code;
    private long data;

    private int schoolId;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public long getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public long getData() {
        return data;
    }

    public void setData(long data) {
        this.data = data;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }
}
