/*
 * Holds a String status code, a message and a DataBean that nests a SearchPageBean, which in turn
 * carries currentPage, totalPage and a list of SignupManagerEntity. Reaching a record takes
 * getData().getSearchPage().getList(), and any of those three steps can return null when the value
 * was never set.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import com.drabedex.app.teacher.campaign.bean.entity.SignupManagerEntity;

import java.util.List;

public class RefundRecordResponse {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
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

    public static class DataBean {
        private SearchPageBean searchPage;

        public SearchPageBean getSearchPage() {
            return searchPage;
        }

        public void setSearchPage(SearchPageBean searchPage) {
            this.searchPage = searchPage;
        }

        public static class SearchPageBean {
            /**
             * Plain ints with no check that currentPage lies within 1..totalPage or that either is
             * positive; both read 0 when unset.
             */
            private int currentPage;
            private int totalPage;
            /**
             * The stored list itself is returned, so edits by a caller change this holder's
             * contents.
             */
            private List<SignupManagerEntity> list;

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

            public List<SignupManagerEntity> getList() {
                return list;
            }

            public void setList(List<SignupManagerEntity> list) {
                this.list = list;
            }
        }
    }
}
