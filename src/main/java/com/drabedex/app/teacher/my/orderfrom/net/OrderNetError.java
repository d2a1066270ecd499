package com.drabedex.app.teacher.my.orderfrom.net;

/**
 * Posted on EventBus when an order request fails: the HTTP code, the message to show and any
 * extra data.
 */
public class OrderNetError {
    private int code;
    private String msg;
    private String data;

    public OrderNetError(int code, String msg, String data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
