/*
 * Holds one page of student photos: DataBean pairs a page count with a PushEntity list, the same
 * entity type the recommended-photo reply uses.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 学生照片 分页
 */
public class QueryStudentImgResponse implements Serializable {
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
         * Primitive int, so it reads 0 when not set.
         */
        private int pages;
        /**
         * Null when not set; serializing an instance also needs each PushEntity in it to be
         * serializable.
         */
        private List<PushEntity> list;

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<PushEntity> getList() {
            return list;
        }

        public void setList(List<PushEntity> list) {
            this.list = list;
        }
    }
}
