/*
 * Holds the classroom list reply: code, msg, and a ClassRoomEntity list placed directly in data
 * without a wrapper or page count.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassRoomEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 教室列表
 */
public class QueryClassroomResponse implements Serializable {
    private int code;
    private String msg;
    /**
     * Null when never set, and returned as the stored reference rather than a copy.
     */
    private List<ClassRoomEntity> data;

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

    public List<ClassRoomEntity> getData() {
        return data;
    }

    public void setData(List<ClassRoomEntity> data) {
        this.data = data;
    }
}
