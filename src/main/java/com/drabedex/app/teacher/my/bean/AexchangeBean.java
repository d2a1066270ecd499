/*
 * Holds a parsed list of exchangeable prizes: a code and a msg, both strings, plus a data list of
 * DataBean entries. Each entry has a name, two int type codes, an image URL, start and end times
 * as long values and three amounts as double values. Values are stored as given, and nothing
 * checks that startTime is not after endTime or that min is not above max.
 */
package com.drabedex.app.teacher.my.bean;

import java.util.List;

/** Prizes that can be exchanged. */
public class AexchangeBean {
    /**
     * Kept as a string, unlike the int codes inside DataBean.
     */
    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Null until set; the stored list itself is returned, so changes through it show up here.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so entries can be created and filled without an outer AexchangeBean.
     */
    public static class DataBean {
        private String name;
        /**
         * prizeType and couponType are int codes with no meaning defined in this class, and both
         * are 0 when never set.
         */
        private int prizeType;
        private int couponType;
        private String imageUrl;
        /**
         * startTime and endTime are long values, unlike the string times in OrderItemBean, so
         * values beyond the int range fit.
         */
        private long startTime;
        private long endTime;
        /**
         * money, max and min are double values, so they carry binary rounding; all three are 0.0
         * when never set.
         */
        private double money;
        private double max;
        private double min;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPrizeType() {
            return prizeType;
        }

        public void setPrizeType(int prizeType) {
            this.prizeType = prizeType;
        }

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public double getMax() {
            return max;
        }

        public void setMax(double max) {
            this.max = max;
        }

        public double getMin() {
            return min;
        }

        public void setMin(double min) {
            this.min = min;
        }
    }
}
