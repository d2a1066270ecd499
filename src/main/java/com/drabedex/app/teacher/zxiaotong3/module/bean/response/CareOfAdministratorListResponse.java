/*
 * Holds code and msg, then data as a list of DataBean user rows, each with a user id, name, head
 * image link, phone and memberRole. data is the list itself with no page wrapper, and it is null
 * until set.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 可移交的管理员列表
 */
public class CareOfAdministratorListResponse implements Serializable {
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

    public static class DataBean implements Serializable {
        /**
         * userId is an int, so an absent value reads as 0, and code that uses 0 to mean "no user"
         * cannot tell the two apart.
         */
        private int userId;
        private String userName;
        private String userHeadImg;
        private String userPhone;
        /**
         * memberRole is a bare int with no named constants here, so any check on it compares raw
         * numbers; it also reads 0 when unset.
         */
        private int memberRole;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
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

        public int getMemberRole() {
            return memberRole;
        }

        public void setMemberRole(int memberRole) {
            this.memberRole = memberRole;
        }
    }
}
