/*
 * Holds the common reply shape, a string code plus msg; because code is a String, checks against
 * "200" or "316" must use equals, not ==.
 */
package com.drabedex.app.teacher.bean;

/**
 * 通用返回：code 为 "200" 成功，"316" 为账号在其他设备登录。
 */
public class StartV2Bean {

    private String code;
    private String msg;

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
}
