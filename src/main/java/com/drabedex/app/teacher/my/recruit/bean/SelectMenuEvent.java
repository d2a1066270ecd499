/*
 * Carries a menu choice: index, display text and mode, plus at most one payload. Each
 * four-argument constructor fills exactly one of dataBean, educationBean or jobNatureBean and
 * leaves the other two null.
 */
package com.drabedex.app.teacher.my.recruit.bean;

import com.drabedex.app.teacher.recruitment.bean.JobNameBean;

/**
 * 类描述：菜单选择事件
 */
public class SelectMenuEvent {

    private int index;
    private String text;
    private JobNameBean.DataBean dataBean;
    private EducationBean educationBean;
    private JobNatureBean jobNatureBean;
    private int mode;

    /**
     * Leaves index and mode at 0 and text null until the setters run.
     */
    public SelectMenuEvent() {
    }

    public SelectMenuEvent(int index, String text, int mode) {
        this.mode = mode;
        this.index = index;
        this.text = text;
    }

    /**
     * The three four-argument overloads differ only in the reference type of their third
     * parameter. A call passing a bare null there is ambiguous and does not compile, so cast the
     * null to pick one overload.
     */
    public SelectMenuEvent(int index, String text, JobNameBean.DataBean dataBean, int mode) {
        this.mode = mode;
        this.index = index;
        this.text = text;
        this.dataBean = dataBean;
    }

    public SelectMenuEvent(int index, String text, EducationBean educationBean, int mode) {
        this.mode = mode;
        this.index = index;
        this.text = text;
        this.educationBean = educationBean;
    }

    public SelectMenuEvent(int index, String text, JobNatureBean jobNatureBean, int mode) {
        this.mode = mode;
        this.index = index;
        this.text = text;
        this.jobNatureBean = jobNatureBean;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
