/*
 * Carries a numeric result code, a message and a list of SafeClassEntity items held directly in
 * data, without a nested wrapper bean.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.SafeClassEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 管理员 班级学生
 */
public class GetAdminClassStudentResponse implements Serializable {
    private int code;
    private String msg;
    private List<SafeClassEntity> data;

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

    public List<SafeClassEntity> getData() {
        return data;
    }

    /**
     * Keeps the passed list reference; a null argument leaves getData() returning null.
     */
    public void setData(List<SafeClassEntity> data) {
        this.data = data;
    }
}
