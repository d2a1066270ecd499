/*
 * Holds the parsed reply of the profile completion step: a msg status string and a nested
 * SuccessBean carrying only userName. Values are stored as given, and unset fields stay null.
 */
package com.drabedex.app.teacher.login;

/**
 * Answer of the profile completion: {msg:"200", success:{userName}}.
 */
public class SelectRolesBean {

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

    /**
     * Static, so it can be created and filled without an outer SelectRolesBean.
     */
    public static class SuccessBean {

        private String userName;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
