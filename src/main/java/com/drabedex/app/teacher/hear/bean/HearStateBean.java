package com.drabedex.app.teacher.hear.bean;

/**
 * Answer to posting a comment or a like: msg is the code ("200" done, "316" signed in elsewhere),
 * success the text shown to the user.
 */
public class HearStateBean {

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
