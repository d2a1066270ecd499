/*
 * Response envelope with code and msg, and a DataBean that holds only the admin level.
 */
package com.drabedex.app.teacher.bean;

/**
 * 我的 AI 数据：adminLevel 总校级别（1 总校，0 分校，null 非管理员）。
 */
public class AiMyDataResponse {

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

    public static class DataBean {

        /**
         * An Integer, so null stays apart from 0. Unboxing a null into int throws
         * NullPointerException, so check for null first.
         */
        private Integer adminLevel;

        public Integer getAdminLevel() {
            return adminLevel;
        }

        public void setAdminLevel(Integer adminLevel) {
            this.adminLevel = adminLevel;
        }
    }
}
