package com.drabedex.app.teacher.my.bean;

/** Plain answer: msg code and a success text. */
public class StartBean {
    private String msg;
    private String success;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
