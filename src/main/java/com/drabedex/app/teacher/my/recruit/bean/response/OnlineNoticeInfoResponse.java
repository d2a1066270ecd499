/*
 * Carries a status code, a message and a DataBean with a name, phone and email, all as plain
 * strings behind getters and setters.
 */
package com.drabedex.app.teacher.my.recruit.bean.response;

import java.io.Serializable;

/** Contact data for an interview notice. */
public class OnlineNoticeInfoResponse {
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

    /**
     * Serializable, so the contact data alone can be put into an Intent or Bundle. Its three
     * fields are Strings, which serialize as they are. The outer response does not implement
     * Serializable and can't be passed that way.
     */
    public static class DataBean implements Serializable {
        private String name;
        private String phone;
        private String email;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }
    }
}
