/*
 * Pairs a course name with an average concentration value held as a float.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * 最喜欢的课程 (课程名, 平均专注度)
 */
public class CourseDtoLikeEntity implements Serializable {
    private String courseName;
    /**
     * Stored as given, with no rounding or range check. An unset value reads 0.0f, which looks the
     * same as a real zero average.
     */
    private float avgConcentration;

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public float getAvgConcentration() {
        return avgConcentration;
    }

    public void setAvgConcentration(float avgConcentration) {
        this.avgConcentration = avgConcentration;
    }
}
