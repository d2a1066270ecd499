/*
 * Holds a numeric result code, two text fields msg and message, and a list of bill DataBean
 * entries. Each entry keeps a school name, two int amounts, a student count, service start and end
 * times, a creation time and a payment tag, all as plain stored values.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 账单 (金额 单位: 分; tagPay 1 微信 2 支付宝 3 零钱)
 */
public class GetBillResponse implements Serializable {
    private int code;
    private String msg;
    /**
     * Kept alongside msg as a separate field; nothing here copies one into the other, so callers
     * must pick which one to read.
     */
    private String message;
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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String schoolName;
        /**
         * A displayed amount is the stored int divided by 100, e.g. 12345 gives 123.45; being an
         * int, it cannot exceed 2147483647.
         */
        private int payMoney;
        private int cost;
        private int studentNumber;
        /**
         * Times are plain strings with no enforced format, so any ordering or range check requires
         * parsing by the caller.
         */
        private String serviceStartTime;
        private String serviceEndTime;
        private String createTime;
        /**
         * Stored as a String although its values are numbers, so compare it as text, e.g. "1"
         * rather than 1.
         */
        private String tagPay;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public int getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(int payMoney) {
            this.payMoney = payMoney;
        }

        public int getCost() {
            return cost;
        }

        public void setCost(int cost) {
            this.cost = cost;
        }

        public int getStudentNumber() {
            return studentNumber;
        }

        public void setStudentNumber(int studentNumber) {
            this.studentNumber = studentNumber;
        }

        public String getServiceStartTime() {
            return serviceStartTime;
        }

        public void setServiceStartTime(String serviceStartTime) {
            this.serviceStartTime = serviceStartTime;
        }

        public String getServiceEndTime() {
            return serviceEndTime;
        }

        public void setServiceEndTime(String serviceEndTime) {
            this.serviceEndTime = serviceEndTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getTagPay() {
            return tagPay;
        }

        public void setTagPay(String tagPay) {
            this.tagPay = tagPay;
        }
    }
}
