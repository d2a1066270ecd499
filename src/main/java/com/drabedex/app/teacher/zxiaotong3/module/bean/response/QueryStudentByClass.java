/*
 * Holds the student list of one class: code, msg and a StudentListBean list placed straight in
 * data with no wrapper or page count.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentListBean;

import java.io.Serializable;
import java.util.List;

/**
 * 班级学生
 */
public class QueryStudentByClass implements Serializable {
    private int code;
    private String msg;
    /**
     * Null when never set and returned as the stored reference.
     */
    private List<StudentListBean> data;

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

    public List<StudentListBean> getData() {
        return data;
    }

    public void setData(List<StudentListBean> data) {
        this.data = data;
    }
}
