package com.dalbenor.app.module.bean.response;

import com.dalbenor.app.integration.net.BaseNetResponse;
import com.dalbenor.app.module.bean.entity.MonthMoonBoxPicEntity;

import java.util.ArrayList;
import java.util.Map;

/**
 * Pictures of one year of a student's moon box; data maps a month key ("aiMonth0" ... "aiMonth11")
 * to the pictures of that month.
 */
public class SelectImgYearhByTimeResponse extends BaseNetResponse {

    private Map<String, ArrayList<AiMonthBean>> data;

    public Map<String, ArrayList<AiMonthBean>> getData() {
        return data;
    }

    public void setData(Map<String, ArrayList<AiMonthBean>> data) {
        this.data = data;
    }

    /** One picture of the year list: the fields of a month's picture. */
    public static class AiMonthBean extends MonthMoonBoxPicEntity {
    }
}
