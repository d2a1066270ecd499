/*
 * Carries only a code, 0 until set, and a message, null until set; it returns no data.
 */
package com.drabedex.app.teacher.my.r2_0.bean;

/** Answer of deleting an institution. */
public class SchoolSaveBean {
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
