/*
 * Holds a search reply whose data is a list of SchoolDataBeanEntity matches, with a status code
 * and message.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.SchoolDataBeanEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 按名称地址 查机构
 */
public class SearchSchoolByNameAddressResponse implements Serializable {
    private int code;
    private String msg;
    /**
     * A list of the same entity type that the code lookups return singly; an empty list and null
     * are separate states to handle.
     */
    private List<SchoolDataBeanEntity> data;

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

    public List<SchoolDataBeanEntity> getData() {
        return data;
    }

    public void setData(List<SchoolDataBeanEntity> data) {
        this.data = data;
    }
}
