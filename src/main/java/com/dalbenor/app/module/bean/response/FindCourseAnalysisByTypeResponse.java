/*
 * Carries the course-analysis answer as a list with one DataBean per course, each pairing a course
 * name with two float averages, the student's and the same-age one. getData returns null until
 * setData runs. An average that is never set reads as 0.0f because float fields start at zero, so
 * a zero does not by itself show that a course has no data.
 */
package com.dalbenor.app.module.bean.response;

import com.dalbenor.app.integration.net.BaseNetResponse;

import java.util.List;

/**
 * Per-course averages of a month or a year: the student's average and the same-age average.
 */
public class FindCourseAnalysisByTypeResponse extends BaseNetResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String courseName;
        private float avgCourse;
        private float avgSameCourse;

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public float getAvgCourse() {
            return avgCourse;
        }

        public void setAvgCourse(float avgCourse) {
            this.avgCourse = avgCourse;
        }

        public float getAvgSameCourse() {
            return avgSameCourse;
        }

        public void setAvgSameCourse(float avgSameCourse) {
            this.avgSameCourse = avgSameCourse;
        }
    }
}
