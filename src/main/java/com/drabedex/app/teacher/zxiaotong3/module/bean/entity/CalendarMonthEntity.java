/*
 * Describes one calendar month: a title string, year and month numbers and the list of its days.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 日历 一个月
 */
public class CalendarMonthEntity implements Serializable {
    private String dateTiele;
    private int year;
    private int month;
    /**
     * Starts as an empty list, so the getter returns an empty list rather than null until a setter
     * call replaces it, which may store null.
     */
    private List<CalendarDayEntity> calendarDayEntities = new ArrayList<>();

    public String getDateTiele() {
        return dateTiele;
    }

    public void setDateTiele(String dateTiele) {
        this.dateTiele = dateTiele;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public List<CalendarDayEntity> getCalendarDayEntities() {
        return calendarDayEntities;
    }

    public void setCalendarDayEntities(List<CalendarDayEntity> calendarDayEntities) {
        this.calendarDayEntities = calendarDayEntities;
    }
}
