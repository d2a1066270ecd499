/*
 * Carries a list of AiSchoolEntity items with the reply's code and msg; data is the list itself,
 * not a wrapper, and it is null until set, which differs from an empty list, so a loop over it
 * needs a null check first.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AiSchoolEntity;

import java.io.Serializable;
import java.util.List;

/**
 * AI 首页 学校列表
 */
public class AiHomeResponse implements Serializable {
    private int code;
    private String msg;
    private List<AiSchoolEntity> data;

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

    public List<AiSchoolEntity> getData() {
        return data;
    }

    public void setData(List<AiSchoolEntity> data) {
        this.data = data;
    }
}
