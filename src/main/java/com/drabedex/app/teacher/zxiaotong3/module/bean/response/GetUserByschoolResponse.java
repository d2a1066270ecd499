/*
 * Holds the teachers of one organization, each with an id, name, phone and linked classes. The
 * nesting has two levels: the data list holds one DataBean per teacher, and each DataBean holds
 * AiClassListBean entries. Nothing here checks that ids are unique across teachers or classes.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 机构 老师 及其班级
 */
public class GetUserByschoolResponse implements Serializable {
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
        private int id;
        private String userName;
        private String userPhone;
        /**
         * Per-teacher class list. It reads null when never set, so callers walking the classes
         * should guard for both null and empty.
         */
        private List<AiClassListBean> aiClassList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public List<AiClassListBean> getAiClassList() {
            return aiClassList;
        }

        public void setAiClassList(List<AiClassListBean> aiClassList) {
            this.aiClassList = aiClassList;
        }

        /**
         * Minimal class entry of id and name only. The same class id can appear under several
         * teachers, since no cross-check is done here.
         */
        public static class AiClassListBean implements Serializable {
            private int id;
            private String className;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }
        }
    }
}
