/*
 * Carries the result of saving a recruitment posting: a status code, a message and a DataBean with
 * the stored posting's attributes, all exposed through plain getters and setters. Unlike
 * RecruitPreviewBean.DataBean, publishId and publishPeriod are ints here. There are also no
 * studentRecruitment, publishUpdateTime or certificationSchoolId fields. No method transforms or
 * checks a value, and each getter returns what the matching setter last stored.
 */
package com.drabedex.app.teacher.recruitment.bean;

public class SaveRecruitmentBean {

    /**
     * Stays null until setMsg is called.
     */
    private String msg;
    /**
     * Reads 0 until set, so an unset code looks the same as a code of 0.
     */
    private int code;
    /**
     * Null until setData is called, so callers should check it before reading posting fields.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built and read without an outer SaveRecruitmentBean instance.
     */
    public static class DataBean {

        /**
         * Because this is an int, an unset id reads as 0 rather than null, so 0 cannot be told
         * apart from a missing id.
         */
        private int publishId;
        private String publishTag;
        private String publishName;
        private String publishPay;
        private String publishJobNature;
        /**
         * The head count is kept as text and is never checked to be a number.
         */
        private String publishPersonNumber;
        private String publishWorkingYears;
        private String publishEducationCertification;
        private String publishLabel;
        private String publishJobDescription;
        private String publishJobRequirements;
        private String publishFutureDevelopment;
        private String publishOtherRequirements;
        /**
         * The period defaults to 0 when unset; converting between this int and the preview's
         * String period is left to callers.
         */
        private int publishPeriod;
        /**
         * Like publishId, this defaults to 0 when never set.
         */
        private int userId;

        /**
         * Returns a primitive, so unlike the String getters it never yields null.
         */
        public int getPublishId() {
            return publishId;
        }

        public void setPublishId(int publishId) {
            this.publishId = publishId;
        }

        public String getPublishTag() {
            return publishTag;
        }

        public void setPublishTag(String publishTag) {
            this.publishTag = publishTag;
        }

        public String getPublishName() {
            return publishName;
        }

        public void setPublishName(String publishName) {
            this.publishName = publishName;
        }

        public String getPublishPay() {
            return publishPay;
        }

        public void setPublishPay(String publishPay) {
            this.publishPay = publishPay;
        }

        public String getPublishJobNature() {
            return publishJobNature;
        }

        public void setPublishJobNature(String publishJobNature) {
            this.publishJobNature = publishJobNature;
        }

        public String getPublishPersonNumber() {
            return publishPersonNumber;
        }

        public void setPublishPersonNumber(String publishPersonNumber) {
            this.publishPersonNumber = publishPersonNumber;
        }

        public String getPublishWorkingYears() {
            return publishWorkingYears;
        }

        public void setPublishWorkingYears(String publishWorkingYears) {
            this.publishWorkingYears = publishWorkingYears;
        }

        public String getPublishEducationCertification() {
            return publishEducationCertification;
        }

        public void setPublishEducationCertification(String publishEducationCertification) {
            this.publishEducationCertification = publishEducationCertification;
        }

        public String getPublishLabel() {
            return publishLabel;
        }

        public void setPublishLabel(String publishLabel) {
            this.publishLabel = publishLabel;
        }

        public String getPublishJobDescription() {
            return publishJobDescription;
        }

        public void setPublishJobDescription(String publishJobDescription) {
            this.publishJobDescription = publishJobDescription;
        }

        public String getPublishJobRequirements() {
            return publishJobRequirements;
        }

        public void setPublishJobRequirements(String publishJobRequirements) {
            this.publishJobRequirements = publishJobRequirements;
        }

        public String getPublishFutureDevelopment() {
            return publishFutureDevelopment;
        }

        public void setPublishFutureDevelopment(String publishFutureDevelopment) {
            this.publishFutureDevelopment = publishFutureDevelopment;
        }

        public String getPublishOtherRequirements() {
            return publishOtherRequirements;
        }

        public void setPublishOtherRequirements(String publishOtherRequirements) {
            this.publishOtherRequirements = publishOtherRequirements;
        }

        /**
         * Returns the primitive period, 0 if setPublishPeriod was never called.
         */
        public int getPublishPeriod() {
            return publishPeriod;
        }

        public void setPublishPeriod(int publishPeriod) {
            this.publishPeriod = publishPeriod;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
