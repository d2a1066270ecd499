/*
 * Carries a status code, a message and one DataBean with an upload quota, the amount already used,
 * a boolean flag, and a class id and name. The fields are plain storage with no checks.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;

/**
 * 机构上传额度 (count 额度, -1 不限; uploadCount 已上传)
 */
public class SelectSchoolUploadCountResponse implements Serializable {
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
        /**
         * No check ties count to uploadCount, so a caller deriving what is left must test for
         * count == -1 first. With 100 allowed and 30 used, 70 remain, but -1 minus 30 would give
         * -31.
         */
        private int count;
        private int uploadCount;
        /**
         * The getter is isIfEnterStudentImg(), built from the field name, and it reads false until
         * set.
         */
        private boolean ifEnterStudentImg;
        private int classId;
        private String className;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getUploadCount() {
            return uploadCount;
        }

        public void setUploadCount(int uploadCount) {
            this.uploadCount = uploadCount;
        }

        public boolean isIfEnterStudentImg() {
            return ifEnterStudentImg;
        }

        public void setIfEnterStudentImg(boolean ifEnterStudentImg) {
            this.ifEnterStudentImg = ifEnterStudentImg;
        }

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
    }
}
