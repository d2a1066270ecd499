/*
 * Holds a lookup reply whose data is one SchoolDataBeanEntity rather than a list, next to a status
 * code and message.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.SchoolDataBeanEntity;

import java.io.Serializable;

/**
 * 按机构码 查机构
 */
public class SearchNearBySchoolCodeResponse implements Serializable {
    private int code;
    private String msg;
    /**
     * Same fields and accessors as SearchNearBySchoolDimensionalCodeResponse; the two classes
     * differ only in name.
     */
    private SchoolDataBeanEntity data;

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

    public SchoolDataBeanEntity getData() {
        return data;
    }

    public void setData(SchoolDataBeanEntity data) {
        this.data = data;
    }
}
