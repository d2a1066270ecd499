/*
 * Result of one shake. data is an int that reads 0 until set, a value that matches neither of the
 * two outcomes.
 */
package com.drabedex.app.teacher.my.bean;

/** Result of one shake: data 1 or 2 says what was won. */
public class ShakeDislogsBean {
    private String code;
    private String msg;
    private int data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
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
