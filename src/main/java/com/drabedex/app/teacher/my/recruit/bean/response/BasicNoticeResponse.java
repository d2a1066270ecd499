/*
 * Carries a bare status code and message through plain getters and setters; code is 0 and msg is
 * null until set.
 */
package com.drabedex.app.teacher.my.recruit.bean.response;

/** Plain recruitment answer: code and msg. */
public class BasicNoticeResponse {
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
