/*
 * Wraps a list of SchoolDataBean with a code and a message; the list stays null until set, so a
 * caller must tell null apart from an empty list.
 */
package com.drabedex.app.teacher.my.r2_0.bean;

import java.util.List;

/** The user's institutions (AppMySchool/find). */
public class SchoolALLBean {
    private int code;
    private String msg;
    private List<SchoolDataBean> data;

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

    public List<SchoolDataBean> getData() {
        return data;
    }

    public void setData(List<SchoolDataBean> data) {
        this.data = data;
    }
}
