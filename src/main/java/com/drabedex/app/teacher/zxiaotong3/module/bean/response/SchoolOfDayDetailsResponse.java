/*
 * Wraps a reply whose DataBean joins one SummaryMessageEntity with a list of HappinessDayEntity
 * rows. Callers go from the response to getData, then to each part, and any level may be null if
 * it was never set.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HappinessDayEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.SummaryMessageEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 日报
 */
public class SchoolOfDayDetailsResponse implements Serializable {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * One summary object for the report, the same entity type the month report bean uses for
         * its message field.
         */
        private SummaryMessageEntity message;
        /**
         * Per-day entries; null and an empty list are different states, so guard against both
         * before iterating.
         */
        private List<HappinessDayEntity> dayHappinessList;

        public SummaryMessageEntity getMessage() {
            return message;
        }

        public void setMessage(SummaryMessageEntity message) {
            this.message = message;
        }

        public List<HappinessDayEntity> getDayHappinessList() {
            return dayHappinessList;
        }

        public void setDayHappinessList(List<HappinessDayEntity> dayHappinessList) {
            this.dayHappinessList = dayHappinessList;
        }
    }
}
