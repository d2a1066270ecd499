/*
 * Returns its result only through msg and code, an int that reads 0 when unset; callers branch on
 * the code value, since there is no data field.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;

/**
 * 检查机构成员 (200 是, 300/400 否)
 */
public class CheckSchoolUserResponse implements Serializable {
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
