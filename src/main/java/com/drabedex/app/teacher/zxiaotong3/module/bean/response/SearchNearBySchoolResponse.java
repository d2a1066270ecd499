/*
 * Models a paged list of nearby schools nested three levels deep. The response holds a DataBean,
 * which holds a SchoolNameListBean with paging counters and rows, and each row is a ListBean with
 * an id, name, city and area. Reaching the rows takes getData, then getSchoolNameList, then
 * getList, and any step may return null if that level was never set.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 附近机构 分页
 */
public class SearchNearBySchoolResponse implements Serializable {
    private int code;
    private String msg;
    /**
     * Held beside msg as a separate string; the class does not link the two, so a caller must
     * choose which one to show.
     */
    private String message;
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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private SchoolNameListBean schoolNameList;

        public SchoolNameListBean getSchoolNameList() {
            return schoolNameList;
        }

        public void setSchoolNameList(SchoolNameListBean schoolNameList) {
            this.schoolNameList = schoolNameList;
        }

        public static class SchoolNameListBean implements Serializable {
            /**
             * Together with totalPage this tells whether another page exists: with currentPage 2
             * and totalPage 3 another request is due, while 3 of 3 ends paging. Both read 0 when
             * unset, and the bean does not check that currentPage stays within totalPage.
             */
            private int currentPage;
            private int totalPage;
            private List<ListBean> list;

            public int getCurrentPage() {
                return currentPage;
            }

            public void setCurrentPage(int currentPage) {
                this.currentPage = currentPage;
            }

            public int getTotalPage() {
                return totalPage;
            }

            public void setTotalPage(int totalPage) {
                this.totalPage = totalPage;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean implements Serializable {
                /**
                 * A long, unlike the int ids in the other beans here, so hold it in a long to
                 * avoid truncation.
                 */
                private long mySchoolId;
                private String mySchoolName;
                /**
                 * City and area are kept as separate strings with no combined address field.
                 */
                private String city;
                private String area;

                public long getMySchoolId() {
                    return mySchoolId;
                }

                public void setMySchoolId(long mySchoolId) {
                    this.mySchoolId = mySchoolId;
                }

                public String getMySchoolName() {
                    return mySchoolName;
                }

                public void setMySchoolName(String mySchoolName) {
                    this.mySchoolName = mySchoolName;
                }

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public String getArea() {
                    return area;
                }

                public void setArea(String area) {
                    this.area = area;
                }
            }
        }
    }
}
