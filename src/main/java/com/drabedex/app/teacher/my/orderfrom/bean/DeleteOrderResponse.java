/*
 * Same int code and msg shape as the other order answers; msg stays null until set.
 */
package com.drabedex.app.teacher.my.orderfrom.bean;

/** Answer of cancelling an unpaid order. */
public class DeleteOrderResponse {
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
