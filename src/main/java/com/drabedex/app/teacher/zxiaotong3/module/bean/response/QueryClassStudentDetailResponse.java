/*
 * Holds a class's student list together with one boolean flag: DataBean carries turnstileOpening
 * and a list of StudentListBeanEntity under aiStudentList.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentListBeanEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 班级学生 (turnstileOpening 闸机)
 */
public class QueryClassStudentDetailResponse implements Serializable {
    private int code;
    private String msg;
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

    public static class DataBean implements Serializable {
        /**
         * Primitive boolean read through isTurnstileOpening(), following the bean naming for
         * booleans; it is false whenever it was never set, so an unset flag and an explicit false
         * look the same.
         */
        private boolean turnstileOpening;
        /**
         * Null when never set; callers must check before iterating.
         */
        private List<StudentListBeanEntity> aiStudentList;

        public boolean isTurnstileOpening() {
            return turnstileOpening;
        }

        public void setTurnstileOpening(boolean turnstileOpening) {
            this.turnstileOpening = turnstileOpening;
        }

        public List<StudentListBeanEntity> getAiStudentList() {
            return aiStudentList;
        }

        public void setAiStudentList(List<StudentListBeanEntity> aiStudentList) {
            this.aiStudentList = aiStudentList;
        }
    }
}
