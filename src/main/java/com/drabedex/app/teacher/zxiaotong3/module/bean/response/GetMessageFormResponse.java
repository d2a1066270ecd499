/*
 * Holds a String result code, a message and a list of GetMessageFormEntity items placed directly
 * in data, with no wrapper bean.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.GetMessageFormEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 消息列表 (code 为字符串)
 */
public class GetMessageFormResponse implements Serializable {
    /**
     * Success checks must compare this as text, not against an int.
     */
    private String code;
    private String msg;
    /**
     * Null when unset; the getter hands back this same list reference.
     */
    private List<GetMessageFormEntity> data;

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

    public List<GetMessageFormEntity> getData() {
        return data;
    }

    public void setData(List<GetMessageFormEntity> data) {
        this.data = data;
    }
}
