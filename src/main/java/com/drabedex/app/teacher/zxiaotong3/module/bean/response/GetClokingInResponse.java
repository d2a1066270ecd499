/*
 * Carries a numeric result code, a message and a list of SafeStudentEntity items held directly in
 * data, with no nested bean around them.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.SafeStudentEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 班级 考勤学生
 */
public class GetClokingInResponse implements Serializable {
    private int code;
    private String msg;
    /**
     * Null until set; getData() returns the stored reference without copying, so changes to the
     * list are seen by every holder.
     */
    private List<SafeStudentEntity> data;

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

    public List<SafeStudentEntity> getData() {
        return data;
    }

    public void setData(List<SafeStudentEntity> data) {
        this.data = data;
    }
}
