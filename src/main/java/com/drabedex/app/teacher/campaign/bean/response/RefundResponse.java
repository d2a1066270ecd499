/*
 * Holds only a String status code and a message, with no data payload; both are null until set.
 */
package com.drabedex.app.teacher.campaign.bean.response;

public class RefundResponse {
    private String code;
    private String msg;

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
}
