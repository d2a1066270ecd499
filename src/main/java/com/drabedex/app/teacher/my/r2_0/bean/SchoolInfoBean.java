/*
 * Wraps a single SchoolDataBean with a code and a message; data stays null until set, so a caller
 * checks the code and null before reading it.
 */
package com.drabedex.app.teacher.my.r2_0.bean;

/** One institution (AppMySchool/preview, find school info). */
public class SchoolInfoBean {
    private int code;
    private String msg;
    private SchoolDataBean data;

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

    public SchoolDataBean getData() {
        return data;
    }

    public void setData(SchoolDataBean data) {
        this.data = data;
    }
}
