/*
 * Models the AI home page class reply: a code, a message and a data object with a class count and
 * one list of HomeAiClassEntity items.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeAiClassEntity;

import java.io.Serializable;
import java.util.List;

/**
 * AI 首页 班级分页
 */
public class AIiHomeClassResponse implements Serializable {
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
         * classListCount is a separate field, not computed from classList, so it can differ from
         * classList.size() and nothing here keeps the two in step; when unset the count reads 0
         * and the list stays null.
         */
        private int classListCount;
        private List<HomeAiClassEntity> classList;

        public int getClassListCount() {
            return classListCount;
        }

        public void setClassListCount(int classListCount) {
            this.classListCount = classListCount;
        }

        public List<HomeAiClassEntity> getClassList() {
            return classList;
        }

        public void setClassList(List<HomeAiClassEntity> classList) {
            this.classList = classList;
        }
    }
}
