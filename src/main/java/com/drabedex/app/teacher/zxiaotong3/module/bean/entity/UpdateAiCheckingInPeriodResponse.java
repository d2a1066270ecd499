/*
 * Carries only the result code and message returned after changing an attendance period; no
 * payload field exists, so code and msg are all a caller receives.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * 修改考勤时段
 */
public class UpdateAiCheckingInPeriodResponse implements Serializable {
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
