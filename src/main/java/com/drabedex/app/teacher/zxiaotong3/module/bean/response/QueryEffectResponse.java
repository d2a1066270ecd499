/*
 * Holds one page of promotion-effect rows: DataBean has a page count and ListBean rows, each with
 * an id, two names, a mobile number and two int counts. Unlike the other replies here, any status
 * check on code must compare with equals rather than ==, and code can be null as well as hold
 * text.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 推广效果 (code 为字符串)
 */
public class QueryEffectResponse implements Serializable {
    /**
     * Treating this as a number needs an explicit parse, which throws NumberFormatException on
     * non-numeric text and on null.
     */
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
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
         * Stays 0 when never set.
         */
        private int pages;
        private List<ListBean> list;

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private int id;
            private String name;
            /**
             * name and userName are separate Strings with nothing linking them; either can be
             * null.
             */
            private String userName;
            private String mobile;
            /**
             * leavlNumber and countNumber are primitive ints, so a missing value reads 0; no
             * relation between them is enforced here.
             */
            private int leavlNumber;
            private int countNumber;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public int getLeavlNumber() {
                return leavlNumber;
            }

            public void setLeavlNumber(int leavlNumber) {
                this.leavlNumber = leavlNumber;
            }

            public int getCountNumber() {
                return countNumber;
            }

            public void setCountNumber(int countNumber) {
                this.countNumber = countNumber;
            }
        }
    }
}
