/*
 * Holds a student file scoring reply whose payload is a list of DataBean rows rather than one
 * object, so an empty list and a null data field are separate cases for callers. Each row ties a
 * score to a student and a class by numeric ids, with the student name alongside.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 学生档案 评分 (scoreType 1..7)
 */
public class GetStudentFileResponse implements Serializable {
    private int code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One score row. score and scoreType are ints with no range check, so any value passes through
     * unchanged, and fields that are never set read 0, which looks the same as a real 0.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String studentName;
        private int classId;
        private int studentId;
        private int score;
        private int scoreType;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public int getClassId() {
            return classId;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public int getStudentId() {
            return studentId;
        }

        public void setStudentId(int studentId) {
            this.studentId = studentId;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getScoreType() {
            return scoreType;
        }

        public void setScoreType(int scoreType) {
            this.scoreType = scoreType;
        }
    }
}
