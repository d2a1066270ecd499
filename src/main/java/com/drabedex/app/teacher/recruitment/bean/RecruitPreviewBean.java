/*
 * Models a recruitment-posting preview as a status code, a message and a nested DataBean payload,
 * each reached through plain getters and setters with no validation or conversion. DataBean stores
 * every posting attribute as a String except the two int identifiers userId and
 * certificationSchoolId. Four of its getters are declared to return Object rather than String.
 * Nothing is computed here, and each getter returns exactly what the matching setter last stored.
 */
package com.drabedex.app.teacher.recruitment.bean;

public class RecruitPreviewBean {

    /**
     * Free-text message that goes with code; it stays null until setMsg is called.
     */
    private String msg;
    /**
     * As an int this reads 0 until setCode runs, so an unset code cannot be told apart from an
     * explicit 0.
     */
    private int code;
    /**
     * Payload reference that stays null when never set, so callers must check it before reading
     * any posting field.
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
     * Static nested, so it can be created without an outer RecruitPreviewBean instance; it holds
     * the attributes of one posting.
     */
    public static class DataBean {

        private String publishId;
        private String publishTag;
        private String publishName;
        private String publishPay;
        private String publishJobNature;
        private String publishPersonNumber;
        private String publishWorkingYears;
        private String publishEducationCertification;
        private String publishLabel;
        private String publishJobDescription;
        private String publishJobRequirements;
        private String publishFutureDevelopment;
        private String publishOtherRequirements;
        private String studentRecruitment;
        /**
         * The period is kept as text here, whereas SaveRecruitmentBean.DataBean keeps it as an
         * int.
         */
        private String publishPeriod;
        private String publishUpdateTime;
        /**
         * userId and certificationSchoolId default to 0 when never set, while the String fields
         * above default to null.
         */
        private int userId;
        private int certificationSchoolId;



        /**
         * Declared as Object although the field is a String, so a caller needs a cast or toString
         * to use it as text.
         */
        public Object getPublishId() {
            return publishId;
        }

        public void setPublishId(String publishId) {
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

        /**
         * Also returns the String field typed as Object, so text handling needs a cast first.
         */
        public Object getPublishLabel() {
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
         * studentRecruitment has no counterpart in SaveRecruitmentBean.DataBean, so it only
         * appears in the preview payload.
         */
        public String getStudentRecruitment() {
            return studentRecruitment;
        }

        public void setStudentRecruitment(String studentRecruitment) {
            this.studentRecruitment = studentRecruitment;
        }

        /**
         * The period comes back as Object wrapping a String, not as a number, so any arithmetic
         * needs a cast and a parse.
         */
        public Object getPublishPeriod() {
            return publishPeriod;
        }

        public void setPublishPeriod(String publishPeriod) {
            this.publishPeriod = publishPeriod;
        }

        /**
         * The update time is returned unparsed as Object, so any date formatting is left to the
         * caller.
         */
        public Object getPublishUpdateTime() {
            return publishUpdateTime;
        }

        public void setPublishUpdateTime(String publishUpdateTime) {
            this.publishUpdateTime = publishUpdateTime;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getCertificationSchoolId() {
            return certificationSchoolId;
        }

        public void setCertificationSchoolId(int certificationSchoolId) {
            this.certificationSchoolId = certificationSchoolId;
        }


    }
}
