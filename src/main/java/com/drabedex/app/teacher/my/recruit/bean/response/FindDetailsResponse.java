/*
 * Response model for one publication's details: a msg, an int code, and a DataBean holding the
 * publish fields together with the school's name, nature, address and first image. Gson is in use
 * here, since one field carries a @SerializedName key. Unannotated fields map to JSON keys equal
 * to their Java names, so renaming any of them changes what is read and written. Both classes
 * implement Serializable, and every DataBean field is a String, a primitive or an Integer, so the
 * whole object graph can be written with Java serialization.
 */
package com.drabedex.app.teacher.my.recruit.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 类描述：招聘招聘详情
 */
public class FindDetailsResponse implements Serializable {

    /**
     * msg and code are copied straight from the payload. code is a primitive int, so a missing key
     * leaves it at 0. data stays null when absent, so check it before calling any DataBean method.
     */
    private String msg;
    private int code;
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
     * Neither class declares a serialVersionUID, so the JVM derives one from the class shape.
     * Adding, removing or retyping a field makes previously serialized copies fail to deserialize.
     */
    public static class DataBean implements Serializable {

        /**
         * publishId is an int here, while UpdatePublishRequest takes it as a String; convert it
         * with String.valueOf when building an update.
         */
        private int publishId;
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
        private String publishPeriod;
        /**
         * This name keeps an underscore. With no annotation, Gson matches it to the JSON key
         * student_recruitment, so renaming it to camelCase would stop the value from being read.
         */
        private String student_recruitment;
        private String publishEducation;
        /**
         * Boxed Integer, so it stays null when the key is absent. getCertificationSchoolId() can
         * therefore return null, and unboxing that into an int throws NullPointerException.
         */
        private Integer certificationSchoolId;
        private String publishJobRequirementSpecialty;
        private String publishCity;
        /**
         * publishUpdateTime is a long here, while the pending-list item in FindNotReleaseResponse
         * holds its update time as a String.
         */
        private long publishUpdateTime;
        /**
         * userId is a primitive int, so a missing key yields 0, not null.
         */
        private int userId;
        private String schoolName;
        private String schoolNature;
        private String schoolAddress;
        /**
         * The Java field is schoolAddressDetails but the JSON key is schoolAddressDetailed.
         * Renaming the field leaves the wire format unchanged, while editing the annotation string
         * changes it. The pending-list item uses mySchoolAddressDetailed instead.
         */
        @SerializedName("schoolAddressDetailed") // the name the institution's own writer (CompileSchoolIFActivity) sends it by
        private String schoolAddressDetails;
        private String schoolImage1;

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

        public String getPublishPeriod() {
            return publishPeriod;
        }

        public void setPublishPeriod(String publishPeriod) {
            this.publishPeriod = publishPeriod;
        }

        public long getPublishUpdateTime() {
            return publishUpdateTime;
        }

        public void setPublishUpdateTime(long publishUpdateTime) {
            this.publishUpdateTime = publishUpdateTime;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getStudent_recruitment() {
            return student_recruitment;
        }

        public void setStudent_recruitment(String student_recruitment) {
            this.student_recruitment = student_recruitment;
        }

        public Integer getCertificationSchoolId() {
            return certificationSchoolId;
        }

        /**
         * The getter returns the boxed Integer, but this setter takes an int, so it cannot put
         * null back. Passing a null Integer variable unboxes it and throws NullPointerException
         * before the assignment.
         */
        public void setCertificationSchoolId(int certificationSchoolId) {
            this.certificationSchoolId = certificationSchoolId;
        }

        public String getPublishEducation() {
            return publishEducation;
        }

        public void setPublishEducation(String publishEducation) {
            this.publishEducation = publishEducation;
        }

        public String getPublishJobRequirementSpecialty() {
            return publishJobRequirementSpecialty;
        }

        public void setPublishJobRequirementSpecialty(String publishJobRequirementSpecialty) {
            this.publishJobRequirementSpecialty = publishJobRequirementSpecialty;
        }

        public String getPublishCity() {
            return publishCity;
        }

        public void setPublishCity(String publishCity) {
            this.publishCity = publishCity;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getSchoolNature() {
            return schoolNature;
        }

        public void setSchoolNature(String schoolNature) {
            this.schoolNature = schoolNature;
        }

        public String getSchoolAddress() {
            return schoolAddress;
        }

        public void setSchoolAddress(String schoolAddress) {
            this.schoolAddress = schoolAddress;
        }

        public String getSchoolAddressDetails() {
            return schoolAddressDetails;
        }

        public void setSchoolAddressDetails(String schoolAddressDetails) {
            this.schoolAddressDetails = schoolAddressDetails;
        }

        public String getSchoolImage1() {
            return schoolImage1;
        }

        public void setSchoolImage1(String schoolImage1) {
            this.schoolImage1 = schoolImage1;
        }
    }
}
