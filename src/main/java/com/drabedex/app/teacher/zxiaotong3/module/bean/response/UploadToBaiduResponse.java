/*
 * Holds a status code, a message and an int payload. Because data is a primitive, a missing value
 * reads as 0 rather than null, so an absent value cannot be told apart from a real zero.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;

/**
 * 上传照片 (data 已上传数量)
 */
public class UploadToBaiduResponse implements Serializable {
    private int code;
    private String msg;
    private int data;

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

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
