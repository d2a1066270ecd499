/*
 * Holds a course detail reply whose data is a single CourseEntity, with a status code and message.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CourseEntity;

import java.io.Serializable;

/**
 * 课程详情
 */
public class SelectCourseDetailsResponse implements Serializable {
    private int code;
    private String msg;
    /**
     * Null until setData is called, so check the code or test for null before using the entity.
     */
    private CourseEntity data;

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

    public CourseEntity getData() {
        return data;
    }

    public void setData(CourseEntity data) {
        this.data = data;
    }
}
