/*
 * Wraps a status code, a message and a single string payload that is returned exactly as set; data
 * is null when the reply omits it.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;

/**
 * 交易号
 */
public class TransactionNumberResponse implements Serializable {
    private int code;
    private String msg;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
