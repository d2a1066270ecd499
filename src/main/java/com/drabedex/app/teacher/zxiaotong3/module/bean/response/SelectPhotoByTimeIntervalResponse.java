/*
 * Holds a status code, a message and a flat list of PushEntity items as its payload, with plain
 * getters and setters, no logic, and data left null until set.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 时间段 照片
 */
public class SelectPhotoByTimeIntervalResponse implements Serializable {
    private int code;
    private String msg;
    private List<PushEntity> data;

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

    public List<PushEntity> getData() {
        return data;
    }

    public void setData(List<PushEntity> data) {
        this.data = data;
    }
}
