/*
 * Holds a status code, a message and a DataBean payload made of a class name, an int
 * processesStatus and seven separate lists of CourseEntity, one per field from week1 to week7.
 * Every accessor is a plain get or set of its field, with no conversion, defaulting or validation.
 * The outer class and DataBean both implement Serializable, so the whole tree can be written with
 * Java serialization.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CourseEntity;

import java.io.Serializable;
import java.util.List;

public class ClassCourseResponse implements Serializable {


    private String msg;
    private int code;
    /**
     * Null until setData is called, and getData returns it as is, so callers must check it before
     * reaching the week lists.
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
     * Implements Serializable because serializing the outer response writes this object too. The
     * List instances and every CourseEntity inside them must also be serializable at runtime, or
     * writing fails with NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private int processesStatus;
        /**
         * No getter replaces a null list with an empty one, so any of week1 to week7 may come back
         * null.
         */
        private List<CourseEntity> week1;
        private List<CourseEntity> week2;
        private List<CourseEntity> week3;
        private List<CourseEntity> week4;
        private List<CourseEntity> week5;
        private List<CourseEntity> week6;
        private List<CourseEntity> week7;
        private String className;

        public int getProcessesStatus() {
            return processesStatus;
        }

        public void setProcessesStatus(int processesStatus) {
            this.processesStatus = processesStatus;
        }

        public List<CourseEntity> getWeek1() {
            return week1;
        }

        public void setWeek1(List<CourseEntity> week1) {
            this.week1 = week1;
        }

        public List<CourseEntity> getWeek2() {
            return week2;
        }

        public void setWeek2(List<CourseEntity> week2) {
            this.week2 = week2;
        }

        public List<CourseEntity> getWeek3() {
            return week3;
        }

        public void setWeek3(List<CourseEntity> week3) {
            this.week3 = week3;
        }

        public List<CourseEntity> getWeek4() {
            return week4;
        }

        public void setWeek4(List<CourseEntity> week4) {
            this.week4 = week4;
        }

        public List<CourseEntity> getWeek5() {
            return week5;
        }

        public void setWeek5(List<CourseEntity> week5) {
            this.week5 = week5;
        }

        public List<CourseEntity> getWeek6() {
            return week6;
        }

        public void setWeek6(List<CourseEntity> week6) {
            this.week6 = week6;
        }

        public List<CourseEntity> getWeek7() {
            return week7;
        }

        public void setWeek7(List<CourseEntity> week7) {
            this.week7 = week7;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }
    }
}
