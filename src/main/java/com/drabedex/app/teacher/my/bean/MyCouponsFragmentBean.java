/*
 * Holds the list of coupons won as prizes, kept under coupons. Unlike DiscountDataBean,
 * CouponsBean keeps couponsType as an int and money, min and max as doubles. The two coupon
 * records are therefore not interchangeable, and code that moves values between them must convert.
 */
package com.drabedex.app.teacher.my.bean;

import java.util.List;

/** Coupons won as prizes. */
public class MyCouponsFragmentBean {
    private String code;
    private String msg;
    /**
     * Stays null until set; an empty list means no coupons, while null means nothing was set.
     */
    private List<CouponsBean> coupons;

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

    public List<CouponsBean> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<CouponsBean> coupons) {
        this.coupons = coupons;
    }

    /**
     * One won coupon. Unset numbers read 0 and unset texts read null.
     */
    public static class CouponsBean {
        private String name;
        private int couponsType;
        private String pushRangeName;
        /**
         * As doubles these amounts may not be exact: 0.1 plus 0.2 prints as 0.30000000000000004.
         * Amounts that are shown need formatting to the wanted digits.
         */
        private double money;
        private double max;
        private double min;
        /**
         * Start and end times stay as the given text; no date parsing happens here.
         */
        private String startTime;
        private String endTime;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCouponsType() {
            return couponsType;
        }

        public void setCouponsType(int couponsType) {
            this.couponsType = couponsType;
        }

        public String getPushRangeName() {
            return pushRangeName;
        }

        public void setPushRangeName(String pushRangeName) {
            this.pushRangeName = pushRangeName;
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

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
