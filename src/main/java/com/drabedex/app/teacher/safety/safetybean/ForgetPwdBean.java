package com.drabedex.app.teacher.safety.safetybean;

/** Plain answer of the pay-security calls: code and msg. */
public class ForgetPwdBean {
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
