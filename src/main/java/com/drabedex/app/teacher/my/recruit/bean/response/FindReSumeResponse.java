/*
 * Carries a status code, a message and one flat list of ResumeRlistBean entries, all through plain
 * getters and setters; data stays null until setData is called, so check it before looping.
 */
package com.drabedex.app.teacher.my.recruit.bean.response;

import java.util.List;
import com.drabedex.app.teacher.my.recruit.bean.ResumeRlistBean;

/** Resumes sent to one job posting. */
public class FindReSumeResponse {
    private int code;
    private String msg;
    private List<ResumeRlistBean> data;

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

    public List<ResumeRlistBean> getData() {
        return data;
    }

    public void setData(List<ResumeRlistBean> data) {
        this.data = data;
    }
}
