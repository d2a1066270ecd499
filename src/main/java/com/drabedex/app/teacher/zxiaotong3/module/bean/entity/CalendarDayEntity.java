/*
 * Represents one calendar cell with its day number, a selected flag and an enabled flag; the
 * constructor sets all three, and each can be changed afterwards.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

/**
 * @Description：日历的一天
 */
public class CalendarDayEntity {
    public CalendarDayEntity(Integer dayNum, boolean isChoose, boolean enable) {
        this.dayNum = dayNum;
        this.isChoose = isChoose;
        this.enable = enable;
    }

    /**
     * Boxed, so null is allowed; getDayNum returns it unchanged, and unboxing a null into an int
     * throws NullPointerException.
     */
    private Integer dayNum;// 数字
    private boolean isChoose;// 是否被选择
    private boolean enable;// 是否有效,有效为true

    public Integer getDayNum() {
        return dayNum;
    }

    public void setDayNum(Integer dayNum) {
        this.dayNum = dayNum;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
