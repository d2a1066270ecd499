/*
 * Holds one page of class management rows, nested three deep: DataBean wraps a PageInfoBean, which
 * carries a page count and this page's rows as ListBean entries. Reaching a row means walking
 * data, then pageInfo, then list. Each of those links reads null if never set, so callers must
 * guard every level. Each row pairs a class with head counts and admin names, and nothing here
 * recomputes or checks them.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 班级管理 分页
 */
public class ManageClassListResponse implements Serializable {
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

        /**
         * Paging holder. pages is sent alongside list and is not derived from it; an unset value
         * reads 0.
         */
        public static class PageInfoBean implements Serializable {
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
                private String className;
                private int studentNum;
                /**
                 * Both admin fields are single strings. adminNames is not split here, so any list
                 * form must be built by the caller.
                 */
                private String superAdminName;
                private String adminNames;
                /**
                 * registeredNum and vipCount are separate ints from studentNum, with no check
                 * tying them together. A row reporting registeredNum 30 against studentNum 25 is
                 * kept exactly as is.
                 */
                private int registeredNum;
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

                public int getStudentNum() {
                    return studentNum;
                }

                public void setStudentNum(int studentNum) {
                    this.studentNum = studentNum;
                }

                public String getSuperAdminName() {
                    return superAdminName;
                }

                public void setSuperAdminName(String superAdminName) {
                    this.superAdminName = superAdminName;
                }

                public String getAdminNames() {
                    return adminNames;
                }

                public void setAdminNames(String adminNames) {
                    this.adminNames = adminNames;
                }

                public int getRegisteredNum() {
                    return registeredNum;
                }

                public void setRegisteredNum(int registeredNum) {
                    this.registeredNum = registeredNum;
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
}
