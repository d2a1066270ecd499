/*
 * Holds a response whose data is a list of entries, each combining a date String, an int month,
 * four String settings values and four int counters. No value is computed here: each getter
 * returns exactly what its setter stored, and primitives read as 0 until set.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import java.util.List;

public class GetYearResponse {
    private int code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String date;
        /**
         * The month is an int while date is a String; nothing here keeps the two consistent.
         */
        private int month;
        private String classRoomNum;
        private String serviceTime;
        /**
         * The lowWarning and hightWarning values are Strings, as in the school settings record of
         * GetMonthParticularsDataResponse, so any numeric use needs parsing first.
         */
        private String lowWarning;
        private String hightWarning;
        private int z;
        private int f;
        private int zAdd;
        private int fAdd;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public String getClassRoomNum() {
            return classRoomNum;
        }

        public void setClassRoomNum(String classRoomNum) {
            this.classRoomNum = classRoomNum;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        public void setServiceTime(String serviceTime) {
            this.serviceTime = serviceTime;
        }

        public String getLowWarning() {
            return lowWarning;
        }

        public void setLowWarning(String lowWarning) {
            this.lowWarning = lowWarning;
        }

        public String getHightWarning() {
            return hightWarning;
        }

        public void setHightWarning(String hightWarning) {
            this.hightWarning = hightWarning;
        }

        public int getZ() {
            return z;
        }

        public void setZ(int z) {
            this.z = z;
        }

        public int getF() {
            return f;
        }

        public void setF(int f) {
            this.f = f;
        }

        /**
         * These accessor names keep the lowercase letter after get, so bean tools that derive
         * property names from getters see zAdd and fAdd, matching the field names.
         */
        public int getzAdd() {
            return zAdd;
        }

        public void setzAdd(int zAdd) {
            this.zAdd = zAdd;
        }

        public int getfAdd() {
            return fAdd;
        }

        public void setfAdd(int fAdd) {
            this.fAdd = fAdd;
        }
    }
}
