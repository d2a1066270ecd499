/*
 * Holds a String result code, a message and a list of GetMessageFormClockInEntity items placed
 * directly in data.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.GetMessageFormClockInEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 考勤 未处理通知 (code 为字符串)
 */
public class GetMessageFormLockInResponse implements Serializable {
    /**
     * Success checks must compare this as text, not against an int constant.
     */
    private String code;
    private String msg;
    /**
     * Null when unset; the getter returns this same list reference.
     */
    private List<GetMessageFormClockInEntity> data;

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

    public List<GetMessageFormClockInEntity> getData() {
        return data;
    }

    public void setData(List<GetMessageFormClockInEntity> data) {
        this.data = data;
    }
}
