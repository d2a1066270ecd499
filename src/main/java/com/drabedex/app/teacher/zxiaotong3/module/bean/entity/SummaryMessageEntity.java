/*
 * Holds one summary of class statistics for a period: how many students were pushed and the
 * average push share, attendance and absence counts against the student total, the three
 * most-liked students and the top class, average happiness and concentration with their
 * differences, the best and worst course names for each measure, the most popular course, image
 * push counts, and a start and end time. It is a plain mutable holder of paired getters and
 * setters with no logic, so each getter returns exactly the value last set. Numbers stay 0 and
 * strings stay null until their setter is called.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

/**
 * Nothing here checks that numberAttendance plus numberAbsenteeism equals numberStudent, or that
 * the percentage fields lie between 0 and 100. A caller that shows these figures together must
 * fill them consistently itself.
 */
public class SummaryMessageEntity {
    //总共推送了多少个学生
    private int pushStudentNumber;
    //平均push百分比
    private float avgPush;
    //学生总数
    private int numberStudent;
    //出勤人数
    private int numberAttendance;
    //缺勤人数
    private int numberAbsenteeism;
    //点赞前三的学生
    private String starStudent1;
    /**
     * The top three are three separate fields rather than a list, so when fewer than three names
     * are set the later fields simply stay null.
     */
    private String starStudent2;
    private String starStudent3;
    //点赞前几的班级名称
    private String starClassName;

    //平均开心 百分比
    private double averageHappiness;
    //同期差别 百分比
    private double differenceHappiness;
    //平均专注度 百分比
    private double averageConcentration;
    //同期差别 百分比
    private double differenceConcentration;
    //情绪表现最好的课程名称
    private String bestEmotionCourseName;
    //情绪表现差的课程名称
    private String badEmotionCourseName;
    //专注度最高的课程名称
    private String bestConcentrationCourseName;
    //专注度低的课程名称
    private String badConcentrationCourseName;
    //热门课程名称
    private String popCourseName;


    /**
     * Image push count, stored independently of numberPushImageClass below; neither value is
     * derived from the other.
     */
    private int numberPushImage;
    //班级总数
    private int numberPushImageClass;


    /**
     * The period bounds are raw strings with no format or ordering check, so a startTime later
     * than endTime is accepted unchanged.
     */
    private String startTime;
    private String endTime;

    /**
     * avgPush is a float, while the happiness and concentration values are double, so it carries
     * less precision than they do.
     */
    public float getAvgPush() {
        return avgPush;
    }

    public void setAvgPush(float avgPush) {
        this.avgPush = avgPush;
    }

    public int getNumberStudent() {
        return numberStudent;
    }

    public void setNumberStudent(int numberStudent) {
        this.numberStudent = numberStudent;
    }

    public int getNumberAttendance() {
        return numberAttendance;
    }

    public void setNumberAttendance(int numberAttendance) {
        this.numberAttendance = numberAttendance;
    }

    public int getNumberAbsenteeism() {
        return numberAbsenteeism;
    }

    public void setNumberAbsenteeism(int numberAbsenteeism) {
        this.numberAbsenteeism = numberAbsenteeism;
    }

    public String getStarStudent1() {
        return starStudent1;
    }

    public void setStarStudent1(String starStudent1) {
        this.starStudent1 = starStudent1;
    }

    public String getStarStudent2() {
        return starStudent2;
    }

    public void setStarStudent2(String starStudent2) {
        this.starStudent2 = starStudent2;
    }

    public String getStarStudent3() {
        return starStudent3;
    }

    public void setStarStudent3(String starStudent3) {
        this.starStudent3 = starStudent3;
    }

    public String getStarClassName() {
        return starClassName;
    }

    public void setStarClassName(String starClassName) {
        this.starClassName = starClassName;
    }

    public double getAverageHappiness() {
        return averageHappiness;
    }

    public void setAverageHappiness(double averageHappiness) {
        this.averageHappiness = averageHappiness;
    }

    /**
     * Stored as a signed double, so a difference can be negative as well as positive; this class
     * applies no rounding or sign convention.
     */
    public double getDifferenceHappiness() {
        return differenceHappiness;
    }

    public void setDifferenceHappiness(double differenceHappiness) {
        this.differenceHappiness = differenceHappiness;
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

    public String getBestEmotionCourseName() {
        return bestEmotionCourseName;
    }

    public void setBestEmotionCourseName(String bestEmotionCourseName) {
        this.bestEmotionCourseName = bestEmotionCourseName;
    }

    public String getBadEmotionCourseName() {
        return badEmotionCourseName;
    }

    public void setBadEmotionCourseName(String badEmotionCourseName) {
        this.badEmotionCourseName = badEmotionCourseName;
    }

    public String getBestConcentrationCourseName() {
        return bestConcentrationCourseName;
    }

    public void setBestConcentrationCourseName(String bestConcentrationCourseName) {
        this.bestConcentrationCourseName = bestConcentrationCourseName;
    }

    public String getBadConcentrationCourseName() {
        return badConcentrationCourseName;
    }

    public void setBadConcentrationCourseName(String badConcentrationCourseName) {
        this.badConcentrationCourseName = badConcentrationCourseName;
    }

    public String getPopCourseName() {
        return popCourseName;
    }

    public void setPopCourseName(String popCourseName) {
        this.popCourseName = popCourseName;
    }

    public int getNumberPushImage() {
        return numberPushImage;
    }

    public void setNumberPushImage(int numberPushImage) {
        this.numberPushImage = numberPushImage;
    }

    public int getNumberPushImageClass() {
        return numberPushImageClass;
    }

    public void setNumberPushImageClass(int numberPushImageClass) {
        this.numberPushImageClass = numberPushImageClass;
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

    /**
     * pushStudentNumber is kept apart from numberStudent, so any pushed share is computed by the
     * caller. For example, 12 pushed of 40 students gives 12 / 40 = 30 percent.
     */
    public int getPushStudentNumber() {
        return pushStudentNumber;
    }

    public void setPushStudentNumber(int pushStudentNumber) {
        this.pushStudentNumber = pushStudentNumber;
    }
}
