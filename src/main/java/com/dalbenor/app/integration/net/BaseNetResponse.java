package com.dalbenor.app.integration.net;

import java.io.Serializable;

/**
 * Common part of every response of the AI service: code 200 means success, msg carries the
 * server's message otherwise.
 */
public class BaseNetResponse implements Serializable {

    private int code;
    private String msg;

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
}
