/*
 * Holds a page of per-class push summaries: DataBean pairs a page count with ListBean rows, each
 * naming a class, its admin teacher and two counts. All values are stored as given through setters
 * with no derivation, so the counts are whatever the reply supplied.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 推送情况
 */
public class PushViewResponse implements Serializable {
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
         * Number of pages; stays 0 if never set.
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
            /** The class's id; the push-details screen opens with it as classId. */
            private int id;
            /**
             * className and adminTeacher are Strings and stay null when unset, so callers showing
             * them must handle null.
             */
            private String className;
            private String adminTeacher;
            /**
             * Primitive counts, so a row missing either one reads 0 rather than null and cannot be
             * told apart from a real zero.
             */
            private int unPushCount;
            private int vipCount;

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

            public String getAdminTeacher() {
                return adminTeacher;
            }

            public void setAdminTeacher(String adminTeacher) {
                this.adminTeacher = adminTeacher;
            }

            public int getUnPushCount() {
                return unPushCount;
            }

            public void setUnPushCount(int unPushCount) {
                this.unPushCount = unPushCount;
            }

            public int getVipCount() {
                return vipCount;
            }

            public void setVipCount(int vipCount) {
                this.vipCount = vipCount;
            }
        }
    }
}
