/*
 * Has the same two text fields as the other shake answers, code and msg, and no data part.
 */
package com.drabedex.app.teacher.my.bean;

/** Answer of recording a share. */
public class ShakeActivityShar {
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
