/*
 * Carries a numeric result code, a message and a list of per-class DataBean rows, each with a
 * class id and name, one status int and three student counts. The counts arrive as separate
 * values, so nothing here keeps them consistent with each other.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 考勤首页 班级
 */
public class GetCheckingInHomeResponse implements Serializable {
    private int code;
    private String msg;
    /**
     * Null when unset; callers must handle both an empty list and a missing one.
     */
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
        private int classId;
        private String className;
        /**
         * Stored as an int rather than a boolean; this class gives no meaning to its values.
         */
        private int haveUnHandle;
        /**
         * classStudentAll, classStudentActual and noToSchoolStudentNumber are independent; e.g.
         * 30, 27 and 3 add up, but nothing here checks that the last equals the first minus the
         * second.
         */
        private int classStudentAll;
        private int classStudentActual;
        private int noToSchoolStudentNumber;

        public int getClassId() {
            return classId;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public int getHaveUnHandle() {
            return haveUnHandle;
        }

        public void setHaveUnHandle(int haveUnHandle) {
            this.haveUnHandle = haveUnHandle;
        }

        public int getClassStudentAll() {
            return classStudentAll;
        }

        public void setClassStudentAll(int classStudentAll) {
            this.classStudentAll = classStudentAll;
        }

        public int getClassStudentActual() {
            return classStudentActual;
        }

        public void setClassStudentActual(int classStudentActual) {
            this.classStudentActual = classStudentActual;
        }

        public int getNoToSchoolStudentNumber() {
            return noToSchoolStudentNumber;
        }

        public void setNoToSchoolStudentNumber(int noToSchoolStudentNumber) {
            this.noToSchoolStudentNumber = noToSchoolStudentNumber;
        }
    }
}
