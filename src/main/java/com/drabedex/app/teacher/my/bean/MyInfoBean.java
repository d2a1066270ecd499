/*
 * Profile answer: msg at the top and the profile record under success, which stays null until set.
 */
package com.drabedex.app.teacher.my.bean;

/** The user's own profile. */
public class MyInfoBean {
    private String msg;
    private SuccessBean success;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public SuccessBean getSuccess() {
        return success;
    }

    public void setSuccess(SuccessBean success) {
        this.success = success;
    }

    public static class SuccessBean {
        /**
         * All text fields read null, not empty, until they are set.
         */
        private String userImage;
        private String userName;
        /**
         * vsername sits beside userName as a separate text field; neither is derived from the
         * other.
         */
        private String vsername;
        private String mobile;
        /**
         * This is a boxed Long, so it stays null until set. Unboxing it to a long while it is null
         * throws NullPointerException, so check for null first.
         */
        private Long roleId;
        private String school;

        public String getUserImage() {
            return userImage;
        }

        public void setUserImage(String userImage) {
            this.userImage = userImage;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getVsername() {
            return vsername;
        }

        public void setVsername(String vsername) {
            this.vsername = vsername;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public Long getRoleId() {
            return roleId;
        }

        public void setRoleId(Long roleId) {
            this.roleId = roleId;
        }

        public String getSchool() {
            return school;
        }

        public void setSchool(String school) {
            this.school = school;
        }
    }
}
