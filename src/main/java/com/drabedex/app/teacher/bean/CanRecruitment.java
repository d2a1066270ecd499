/*
 * Envelope whose data is an int; when unset it reads 0, which is not 1.
 */
package com.drabedex.app.teacher.bean;

/**
 * 是否可以发布招聘：code 200 时 data 为 1 可以发布。
 */
public class CanRecruitment {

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
