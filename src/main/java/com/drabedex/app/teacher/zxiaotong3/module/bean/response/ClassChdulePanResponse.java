/*
 * Serializable holder that pairs an int pan with a list of ClassCourseResponse.DataBean entries
 * and a boolean flag, with no logic linking the three.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;
import java.util.List;

public class ClassChdulePanResponse implements Serializable {
    private int pan;
    /**
     * Java serialization of this object succeeds only if the concrete list and each DataBean in it
     * are serializable; otherwise writing throws NotSerializableException.
     */
    private List<ClassCourseResponse.DataBean> list;

    private boolean shouFangFlag;

    public boolean isShouFangFlag() {
        return shouFangFlag;
    }

    public void setShouFangFlag(boolean shouFangFlag) {
        this.shouFangFlag = shouFangFlag;
    }

    public List<ClassCourseResponse.DataBean> getList() {
        return list;
    }

    public void setList(List<ClassCourseResponse.DataBean> list) {
        this.list = list;
    }

    public int getPan() {
        return pan;
    }

    public void setPan(int pan) {
        this.pan = pan;
    }
}
