/*
 * Holds a status code, a message and an untyped payload, and also implements
 * ServerResponse<Object> so generic code can read them through getResponseCode, getResponseMsg and
 * getResponseData. Each of those returns the same field as the matching plain getter, so the two
 * sets of accessors always agree.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.utils.net.ServerResponse;

import java.io.Serializable;

/**
 * 撤回推送
 */
public class WithDrawResponse implements Serializable, ServerResponse<Object> {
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

    @Override
    public int getResponseCode() {
        return code;
    }

    @Override
    public String getResponseMsg() {
        return msg;
    }

    @Override
    public Object getResponseData() {
        return data;
    }
}
