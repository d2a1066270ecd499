/*
 * Models the add-or-edit student reply: a code, a message and the student as an AiStudent.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.bean.AiStudent;

import java.io.Serializable;

/**
 * 添加/修改 学生 (309 已存在)
 */
public class AddstudentResponse implements Serializable {
    /**
     * Per the class comment, code 309 means the student already exists; data holds whatever the
     * reply carries and is null if unset.
     */
    private int code;
    private String msg;
    private AiStudent data;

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

    public AiStudent getData() {
        return data;
    }

    public void setData(AiStudent data) {
        this.data = data;
    }
}
