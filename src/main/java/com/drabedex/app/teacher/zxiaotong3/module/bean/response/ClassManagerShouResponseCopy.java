/*
 * Holds code and msg, then a DataBean with a schoolName, an isStudent int and a list of ListBean
 * rows that carry only id and className. It is separate from ClassManagerShouResponse, whose
 * ListBean has more fields and constructors; the two nested ListBean types are different classes
 * and cannot be assigned to each other.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 班主任 首页 (isStudent 1 有学生)
 */
public class ClassManagerShouResponseCopy implements Serializable {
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

    public static class DataBean implements Serializable {
        private String schoolName;
        /**
         * isStudent is an int, not a boolean, so an unset value reads as 0 and checks must compare
         * numbers.
         */
        private int isStudent;
        private List<ListBean> list;

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public int getIsStudent() {
            return isStudent;
        }

        public void setIsStudent(int isStudent) {
            this.isStudent = isStudent;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Only the implicit no-argument constructor exists here, so rows are filled through the
         * setters.
         */
        public static class ListBean implements Serializable {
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
