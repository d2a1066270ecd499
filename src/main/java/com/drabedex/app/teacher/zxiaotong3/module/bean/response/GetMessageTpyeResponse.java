/*
 * Holds a String result code, a message and a list of MessageTypeEntity items placed directly in
 * data.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MessageTypeEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 消息类型 (code 为字符串)
 */
public class GetMessageTpyeResponse implements Serializable {
    /**
     * Success checks must compare this as text, not against an int constant.
     */
    private String code;
    private String msg;
    /**
     * Null when unset; setData stores the given list reference without copying.
     */
    private List<MessageTypeEntity> data;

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

    public List<MessageTypeEntity> getData() {
        return data;
    }

    public void setData(List<MessageTypeEntity> data) {
        this.data = data;
    }
}
