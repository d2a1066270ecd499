package com.drabedex.app.teacher.my.bean;

/** Plain answer: msg code and a success text (an answer may carry its record under success instead: empty text then). */
public class StartBean {
    private String msg;
    private Object success;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSuccess() {
        return success == null || success instanceof String ? (String) success : "";
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
