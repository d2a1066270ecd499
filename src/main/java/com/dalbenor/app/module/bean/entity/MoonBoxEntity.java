/*
 * Builds one month's group of pictures from the response's month beans, turning each bean into a
 * MoonBoxPicEntity. Groups sort by their numeric month string.
 */
package com.dalbenor.app.module.bean.entity;

import com.dalbenor.app.module.bean.response.SelectImgYearhByTimeResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MoonBoxEntity implements Serializable ,Comparable<MoonBoxEntity>{
    private String month;
    private String date;
    private List<MoonBoxPicEntity> moonBoxPicEntities;

    /**
     * The date field is never set here and stays null.
     */
    public MoonBoxEntity(String month, ArrayList<SelectImgYearhByTimeResponse.AiMonthBean> aiMonthBeans){
        this.month = getMonth(month);
        this.moonBoxPicEntities = new ArrayList<>();
        for (SelectImgYearhByTimeResponse.AiMonthBean aiMonthBean : aiMonthBeans) {
            this.moonBoxPicEntities.add(new MoonBoxPicEntity(aiMonthBean));
        }
    }

    // turns a key like "ai<index>Month" into the index plus one
    private String getMonth(String month){
        // Example: "ai0Month" becomes "1" and "ai11Month" becomes "12". Any other leftover text
        // makes Integer.valueOf throw NumberFormatException.
        int index = Integer.valueOf(month.replace("ai","").replace("Month",""));
        return (index + 1) + "";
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

    public List<MoonBoxPicEntity> getMoonBoxPicEntities() {
        if (moonBoxPicEntities == null){
            moonBoxPicEntities =new ArrayList<>();
        }
        return moonBoxPicEntities;
    }

    public void setMoonBoxPicEntities(List<MoonBoxPicEntity> moonBoxPicEntities) {
        this.moonBoxPicEntities = moonBoxPicEntities;
    }

    @Override
    public int compareTo(MoonBoxEntity o) {
        // Parses both month strings as numbers, so "2" sorts before "10". Subtraction cannot
        // overflow at month-sized values, but a null or non-numeric month throws.
        return Integer.valueOf(getMonth()) - Integer.valueOf(o.getMonth());
    }
}
