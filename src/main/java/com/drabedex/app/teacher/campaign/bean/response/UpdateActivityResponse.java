/*
 * Holds an int status code, a message and a DataBean whose only field is an int activityId; its
 * shape matches addActivityResponse field for field.
 */
package com.drabedex.app.teacher.campaign.bean.response;

public class UpdateActivityResponse {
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
         * Reads 0 until set, so a zero cannot be told apart from a missing id.
         */
        private int activityId;

        public int getActivityId() {
            return activityId;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }
    }
}
