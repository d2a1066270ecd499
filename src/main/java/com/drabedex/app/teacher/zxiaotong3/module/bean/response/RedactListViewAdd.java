/*
 * Pairs a day number with a View stored under the name sours; unlike the response beans here it is
 * not Serializable.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import android.view.View;

/**
 * 编辑课表 新加的一行 (星期, 行视图)
 */
public class RedactListViewAdd {
    private int day;
    private View sours;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public View getSours() {
        return sours;
    }

    public void setSours(View sours) {
        this.sours = sours;
    }
}
