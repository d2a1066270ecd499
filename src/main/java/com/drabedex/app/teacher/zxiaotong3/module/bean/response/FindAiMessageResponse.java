/*
 * Wraps a result code and message around one nested DataBean that carries class, school and
 * activity ids plus a start time string. The outer object only holds the reference; DataBean is a
 * separate static class, so it can be created on its own.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;

/**
 * 发布完成 AI 消息
 */
public class FindAiMessageResponse implements Serializable {
    private int code;
    private String msg;
    /**
     * Null when not set, so getData() can return null.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Implements Serializable too; without it, Java serialization of the outer object would fail
     * on the data field.
     */
    public static class DataBean implements Serializable {
        private int classId;
        private int schoolId;
        private int activityId;
        /**
         * Stored as received text; nothing here parses it into a date.
         */
        private String startTime;

        public int getClassId() {
            return classId;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public int getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public int getActivityId() {
            return activityId;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }
}
