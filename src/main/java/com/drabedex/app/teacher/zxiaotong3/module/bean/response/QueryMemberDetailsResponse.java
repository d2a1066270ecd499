/*
 * Holds one member's details: code plus two separate text fields, msg and message, and a DataBean
 * with the user's id, name, head image, phone and school name. Nothing here copies one text field
 * into the other, so each getter returns only what was set on that field.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;

/**
 * 成员详情
 */
public class QueryMemberDetailsResponse implements Serializable {
    private int code;
    private String msg;
    /**
     * Set independently of msg; a caller showing an error text has to choose which one to read,
     * and either may be null.
     */
    private String message;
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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * A long, unlike the int ids used by the other replies here, so passing it where an int is
         * expected needs an explicit narrowing cast that drops high bits.
         */
        private long userId;
        private String userName;
        private String userHeadImg;
        private String userPhone;
        private String mySchoolName;

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserHeadImg() {
            return userHeadImg;
        }

        public void setUserHeadImg(String userHeadImg) {
            this.userHeadImg = userHeadImg;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getMySchoolName() {
            return mySchoolName;
        }

        public void setMySchoolName(String mySchoolName) {
            this.mySchoolName = mySchoolName;
        }
    }
}
