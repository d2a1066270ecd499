/*
 * Holds happiness and concentration averages and differences, a space-joined string of up to three
 * star student names, and several course names. The SummaryMessageEntity constructor copies these
 * across and builds the name string from three separate fields. The other way to fill it is the
 * no-argument constructor plus setters.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import android.text.TextUtils;

public class ReportCurveTextEntity {

    // 开心的值
    private float differenceHappiness;
    private float averageHappiness;
    // 开心的学生
    private String startStudentNames = "";

    // 专注度
    private String popCourseName = "";
    private double averageConcentration;
    private double differenceConcentration;

    private String bestEmotionCourseName;
    private String badEmotionCourseName;
    private String bestConcentrationCourseName;
    private String badConcentrationCourseName;
    
    public ReportCurveTextEntity() {

    }
    
    /**
     * entity is read without a check and must be non-null.
     */
    public ReportCurveTextEntity(SummaryMessageEntity entity) {
        // The happiness values are cast to float, while the concentration values stay double.
        differenceHappiness = (float) entity.getDifferenceHappiness();
        averageHappiness = (float) entity.getAverageHappiness();
        if (!TextUtils.isEmpty(entity.getStarStudent1())) {
            startStudentNames = startStudentNames + entity.getStarStudent1();
        }
        // A space is appended after each of the first two slots whenever anything has been
        // collected, whether or not that slot held a name. Names A, B, C give "A B C"; empty, B, C
        // give "B C"; A, empty, C give "A  C" with two spaces; A, B, empty give "A B ".
        if (startStudentNames.length() > 0) {
            startStudentNames = startStudentNames + ' ';
        }
        if (!TextUtils.isEmpty(entity.getStarStudent2())) {
            startStudentNames = startStudentNames + entity.getStarStudent2();
        }
        if (startStudentNames.length() > 0) {
            startStudentNames = startStudentNames + ' ';
        }
        if (!TextUtils.isEmpty(entity.getStarStudent3())) {
            startStudentNames = startStudentNames + entity.getStarStudent3();
        }
        // Overwrites the "" default with whatever the entity returns. Unlike the four course names
        // below, getPopCourseName does not map null to "".
        popCourseName = entity.getPopCourseName();
        averageConcentration = entity.getAverageConcentration();
        differenceConcentration = entity.getDifferenceConcentration();
        bestEmotionCourseName = entity.getBestEmotionCourseName();
        badEmotionCourseName = entity.getBadEmotionCourseName();
        bestConcentrationCourseName = entity.getBestConcentrationCourseName();
        badConcentrationCourseName = entity.getBadConcentrationCourseName();
    }

    public float getDifferenceHappiness() {
        return differenceHappiness;
    }

    public void setDifferenceHappiness(float differenceHappiness) {
        this.differenceHappiness = differenceHappiness;
    }

    public float getAverageHappiness() {
        return averageHappiness;
    }

    public void setAverageHappiness(float averageHappiness) {
        this.averageHappiness = averageHappiness;
    }

    public String getStartStudentNames() {
        return startStudentNames;
    }

    public void setStartStudentNames(String startStudentNames) {
        this.startStudentNames = startStudentNames;
    }

    public String getPopCourseName() {
        return popCourseName;
    }

    public void setPopCourseName(String popCourseName) {
        this.popCourseName = popCourseName;
    }

    public double getAverageConcentration() {
        return averageConcentration;
    }

    public void setAverageConcentration(double averageConcentration) {
        this.averageConcentration = averageConcentration;
    }

    public double getDifferenceConcentration() {
        return differenceConcentration;
    }

    public void setDifferenceConcentration(double differenceConcentration) {
        this.differenceConcentration = differenceConcentration;
    }

    /**
     * Each of the four course-name getters returns "" for null, but the field itself keeps null.
     */
    public String getBestEmotionCourseName() {
        return bestEmotionCourseName == null ? "" : bestEmotionCourseName;
    }

    public void setBestEmotionCourseName(String bestEmotionCourseName) {
        this.bestEmotionCourseName = bestEmotionCourseName;
    }

    public String getBadEmotionCourseName() {
        return badEmotionCourseName == null ? "" : badEmotionCourseName;
    }

    public void setBadEmotionCourseName(String badEmotionCourseName) {
        this.badEmotionCourseName = badEmotionCourseName;
    }

    public String getBestConcentrationCourseName() {
        return bestConcentrationCourseName == null ? "" : bestConcentrationCourseName;
    }

    public void setBestConcentrationCourseName(String bestConcentrationCourseName) {
        this.bestConcentrationCourseName = bestConcentrationCourseName;
    }

    public String getBadConcentrationCourseName() {
        return badConcentrationCourseName == null ? "" : badConcentrationCourseName;
    }

    public void setBadConcentrationCourseName(String badConcentrationCourseName) {
        this.badConcentrationCourseName = badConcentrationCourseName;
    }
}
