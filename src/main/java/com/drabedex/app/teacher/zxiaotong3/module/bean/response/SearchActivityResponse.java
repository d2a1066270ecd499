/*
 * Holds a search reply whose data is a list of HomeActionEntity items, plus a status code and
 * message.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeActionEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索活动
 */
public class SearchActivityResponse implements Serializable {
    private int code;
    private String msg;
    /**
     * The list passed to setData is stored as is, and the getter hands back that same reference;
     * it is null until set.
     */
    private List<HomeActionEntity> data;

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

    public List<HomeActionEntity> getData() {
        return data;
    }

    public void setData(List<HomeActionEntity> data) {
        this.data = data;
    }
}
