/*
 * Holds the course-category reply: code, msg and a list of ClassTypeEntity placed straight in
 * data, with no wrapper object and no page count.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassTypeEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 课程分类
 */
public class QueryAllCourseResponse implements Serializable {
    private int code;
    private String msg;
    /**
     * Returned as the same list reference and null when never set, so an empty category list and a
     * missing one differ.
     */
    private List<ClassTypeEntity> data;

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

    public List<ClassTypeEntity> getData() {
        return data;
    }

    public void setData(List<ClassTypeEntity> data) {
        this.data = data;
    }
}
