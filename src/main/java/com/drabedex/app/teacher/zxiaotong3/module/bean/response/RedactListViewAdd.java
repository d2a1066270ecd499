package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 编辑课表 一天的课程
 */
public class RedactListViewAdd implements Serializable {
    private String day;
    private List<String> sours;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public List<String> getSours() {
        return sours;
    }

    public void setSours(List<String> sours) {
        this.sours = sours;
    }
}
