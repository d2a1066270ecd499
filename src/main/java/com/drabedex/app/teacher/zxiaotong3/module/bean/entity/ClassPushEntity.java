/*
 * Pairs a class id, a view date and a weekday string with an optional push-view list item, so they
 * can be passed around as one Serializable object. The item can only be supplied through the
 * four-argument constructor.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import com.drabedex.app.teacher.zxiaotong3.module.bean.response.PushViewResponse;

import java.io.Serializable;

public class ClassPushEntity implements Serializable {
    /**
     * null when the three-argument constructor is used. There is no setter, so the item stays
     * fixed after construction. Java serialization of this object works only if the held item is
     * itself serializable, or is null.
     */
    private PushViewResponse.DataBean.ListBean data;
    private int classId;
    private String viewDate;
    private String weekDay;

    public ClassPushEntity(int classId, String viewDate, String weekDay) {
        this.classId = classId;
        this.viewDate = viewDate;
        this.weekDay = weekDay;
    }

    /**
     * Same as the three-argument form but also stores the list item; both keep viewDate and
     * weekDay as plain strings without checking them.
     */
    public ClassPushEntity(int classId, String viewDate, String weekDay, PushViewResponse.DataBean.ListBean data) {
        this.classId = classId;
        this.viewDate = viewDate;
        this.weekDay = weekDay;
        this.data = data;
    }

    public PushViewResponse.DataBean.ListBean getData() {
        return data;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getViewDate() {
        return viewDate;
    }

    public void setViewDate(String viewDate) {
        this.viewDate = viewDate;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }
}
