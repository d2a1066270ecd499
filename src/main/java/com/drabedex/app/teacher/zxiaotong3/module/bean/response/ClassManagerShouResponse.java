/*
 * Holds a class list reply: code and msg, then a DataBean with two independent lists, ListBean
 * classes and StudentListBeanEntity students. ListBean offers three constructors so rows can be
 * built with only some fields, and whatever a constructor leaves out keeps its default.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentListBeanEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 班级列表 (班主任)
 */
public class ClassManagerShouResponse implements Serializable {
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
        private List<ListBean> list;
        private List<StudentListBeanEntity> studentList;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<StudentListBeanEntity> getStudentList() {
            return studentList;
        }

        public void setStudentList(List<StudentListBeanEntity> studentList) {
            this.studentList = studentList;
        }

        public static class ListBean implements Serializable {
            private int id;
            private String className;
            private int schoolId;
            private String schoolName;

            /**
             * Declaring other constructors removes Java's implicit no-argument one, so this one is
             * written out for any code that creates a ListBean with new ListBean() and fills it
             * through the setters.
             */
            public ListBean() {
            }

            /**
             * Sets only id and className; for example, new ListBean(5, "A") leaves schoolId at 0
             * and schoolName null.
             */
            public ListBean(int id, String className) {
                this.id = id;
                this.className = className;
            }

            /**
             * The arguments come as id, schoolId, className, which is not field order; swapping
             * the two ints still compiles, since both are int. schoolName stays null.
             */
            public ListBean(int id, int schoolId, String className) {
                this.id = id;
                this.schoolId = schoolId;
                this.className = className;
            }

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

            public int getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(int schoolId) {
                this.schoolId = schoolId;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }
        }
    }
}
