/*
 * Answer record with an int code, a message and a data field of any shape. If Gson fills it, the
 * Object field holds a map, list, number or string, depending on the JSON.
 */
package com.drabedex.app.teacher.my.bean;

/** Answer of claiming a goods prize to an address. */
public class CommoditySiteBean {
    private int code;
    private String msg;
    private Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
