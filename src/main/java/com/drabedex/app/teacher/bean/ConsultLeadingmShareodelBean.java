/*
 * Carries only code and msg; there is no data field.
 */
package com.drabedex.app.teacher.bean;

/**
 * 文章分享记录的返回。
 */
public class ConsultLeadingmShareodelBean {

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
