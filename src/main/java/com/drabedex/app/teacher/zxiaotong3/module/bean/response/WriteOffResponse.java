package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;

/**
 * 注销 (success)
 */
public class WriteOffResponse implements Serializable {
    private String msg;
    /** The server's text; an answer that carries a record here instead has empty text. */
    private Object success;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSuccess() {
        return success == null || success instanceof String ? (String) success : "";
    }

    public void setSuccess(Object success) {
        this.success = success;
    }
}
