/*
 * Groups the month pictures under year, month and date strings, and sorts groups by comparing
 * their date strings.
 */
package com.dalbenor.app.module.bean.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MonthMoonBoxEntity implements Serializable ,Comparable<MonthMoonBoxEntity>{
    private String year;
    private String month;
    private String date;
    private List<MonthMoonBoxPicEntity> moonBoxPicEntities;

    /**
     * Copies the given pictures into a new list, so later changes to the caller's list do not
     * reach this group. A null list throws.
     */
    public MonthMoonBoxEntity(String year, String month, String date, ArrayList<MonthMoonBoxPicEntity> beans){
        this.year = year;
        this.month = month;
        this.date = date;
        this.moonBoxPicEntities = new ArrayList<>();
        this.moonBoxPicEntities.addAll(beans);
    }


    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Creates an empty list if the setter stored null, so callers never get null.
     */
    public List<MonthMoonBoxPicEntity> getMoonBoxPicEntities() {
        if (moonBoxPicEntities == null){
            moonBoxPicEntities =new ArrayList<>();
        }
        return moonBoxPicEntities;
    }

    public void setMoonBoxPicEntities(List<MonthMoonBoxPicEntity> moonBoxPicEntities) {
        this.moonBoxPicEntities = moonBoxPicEntities;
    }

    /**
     * Compares dates as plain strings, character by character. Dates only sort in time order if
     * they share a zero-padded format, since "9" sorts after "10". If either date is null, the
     * pair counts as equal.
     */
    @Override
    public int compareTo(MonthMoonBoxEntity o) {
        if (getDate() == null || o.getDate() == null) {
            return 0;
        }
        return getDate().compareTo(o.getDate());
    }
}
