/*
 * Carries only a numeric result code and a message text; code is 0 and msg null until set, since
 * nothing here assigns them.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;

/**
 * 删除自定义评语 (317 不存在)
 */
public class DeleteCustomCommentResponse implements Serializable {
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
