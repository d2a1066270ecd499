/*
 * Mutable request body for a publication update, holding seventeen String fields with plain
 * getters and setters and no validation. Every value is a String, including publishId, the person
 * count and the working years, so callers convert numbers before setting them. Any text, empty or
 * null, is stored unchanged. Many fields mirror FindDetailsResponse.DataBean, so an edit form can
 * be filled from a details response and then copied field by field into this object.
 */
package com.drabedex.app.teacher.my.recruit.bean.request;

/**
 * 类描述：请求发布信息重发
 */
public class UpdatePublishRequest {

    private String publishPeriod;
    /**
     * publishId is a String here but an int in FindDetailsResponse.DataBean, so copying needs a
     * conversion. For example, String.valueOf(42) gives "42", and an unset int there arrives as
     * "0".
     */
    private String publishId;
    private String publishName;
    private String publishPay;
    private String publishJobNature;
    /**
     * publishPersonNumber and publishWorkingYears accept any text; nothing here checks that they
     * parse as numbers.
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
     * This name is camelCase, whereas the details response spells it student_recruitment. Copying
     * must therefore pair getStudent_recruitment() with setStudentRecruitment() explicitly.
     */
    private String studentRecruitment;
    private String publishEducation;
    private String publishJobRequirementSpecialty;
    /**
     * The details response's publishTag, certificationSchoolId, publishUpdateTime, userId and
     * school fields have no counterpart here, so they are not sent back through this object.
     */
    private String publishCity;

    public String getPublishPeriod() {
        return publishPeriod;
    }

    public void setPublishPeriod(String publishPeriod) {
        this.publishPeriod = publishPeriod;
    }

    public String getPublishId() {
        return publishId;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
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

    public String getStudentRecruitment() {
        return studentRecruitment;
    }

    public void setStudentRecruitment(String studentRecruitment) {
        this.studentRecruitment = studentRecruitment;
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
}
