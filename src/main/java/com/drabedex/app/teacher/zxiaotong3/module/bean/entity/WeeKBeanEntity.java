/*
 * Describes one weekday by a number from 1 to 7, deriving a short label from the weeks table and a
 * full label with "周" in front. It also holds a checked flag and an id for use in selection lists.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

public class WeeKBeanEntity {

    private String week;
    private String shotWeek;//一周中的某一天
    private int weekInt;//一周中的某一天对应的int值
    private boolean isCheck =false;
    private int id;
    private String[] weeks = {"一", "二", "三", "四", "五", "六","日"};

    /**
     * Leaves week and shotWeek null and weekInt 0 until setters are called.
     */
    public WeeKBeanEntity() {

    }

    /**
     * The table index is weekInt minus 1, so 1 gives "一" and "周一", and 7 gives "日" and "周日". Any
     * value outside 1 to 7 throws ArrayIndexOutOfBoundsException.
     */
    public WeeKBeanEntity(int weekInt) {
        this.weekInt = weekInt;
        this.shotWeek = weeks[this.weekInt-1] ;
        this.week = "周"+shotWeek;
    }

    public WeeKBeanEntity(int weekInt, boolean isCheck) {
        this.weekInt = weekInt;
        this.shotWeek = weeks[this.weekInt-1] ;
        this.week = "周"+shotWeek;
        this.isCheck = isCheck;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getShotWeek() {
        return shotWeek;
    }

    public void setShotWeek(String shotWeek) {
        this.shotWeek = shotWeek;
    }

    public int getWeekInt() {
        return weekInt;
    }

    /**
     * Changes only weekInt; week and shotWeek keep their earlier labels, so set all three together
     * when reassigning a day.
     */
    public void setWeekInt(int weekInt) {
        this.weekInt = weekInt;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
