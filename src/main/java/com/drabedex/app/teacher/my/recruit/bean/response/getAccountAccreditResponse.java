/*
 * Carries a status code, a message and a flat list of DataBean entries, each pairing an int
 * accreditId with a phone string, through plain getters and setters.
 */
package com.drabedex.app.teacher.my.recruit.bean.response;

import java.util.List;

/** Sub-accounts authorised for a garden. */
public class getAccountAccreditResponse {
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

    public static class DataBean {
        /**
         * Reads 0 when unset, so 0 can't be told apart from a missing id; phone is null in that
         * case.
         */
        private int accreditId;
        private String phone;

        public int getAccreditId() {
            return accreditId;
        }

        public void setAccreditId(int accreditId) {
            this.accreditId = accreditId;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
