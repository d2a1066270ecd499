/*
 * Models one page of classes: code and msg, then a DataBean holding a single pageInfo, which
 * carries size, pages, an isLastPage flag and a list of ListBean rows (id, className,
 * adminTeacher). Reaching the rows means going through data, then pageInfo, then list, and each
 * step returns null if that level was never set.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 班级分页
 */
public class ClassListResponse implements Serializable {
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
        private PageInfoBean pageInfo;

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public void setPageInfo(PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        public static class PageInfoBean implements Serializable {
            /**
             * size and pages are separate ints, checked neither against each other nor against the
             * list; both read 0 when unset.
             */
            private int size;
            private int pages;
            /**
             * The field isLastPage gets the accessors isIsLastPage and setIsLastPage. Under the
             * JavaBeans rule for boolean getters, the property name derived from them is
             * isLastPage, so renaming either method changes the name that bean tools see. An unset
             * flag reads false.
             */
            private boolean isLastPage;
            private List<ListBean> list;

            public int getSize() {
                return size;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public int getPages() {
                return pages;
            }

            public void setPages(int pages) {
                this.pages = pages;
            }

            public boolean isIsLastPage() {
                return isLastPage;
            }

            public void setIsLastPage(boolean isLastPage) {
                this.isLastPage = isLastPage;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean implements Serializable {
                private int id;
                private String className;
                /**
                 * adminTeacher is a single String, not a list or an id.
                 */
                private String adminTeacher;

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
            }
        }
    }
}
