/*
 * Holds a response whose data carries one int integral value and a page object; the page holds
 * current and total page numbers and a list of IntegralHistoryBean entries. Reaching an entry goes
 * through getData, getPage and getList in turn, and any of them can return null if its setter
 * never ran.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import com.drabedex.app.teacher.campaign.bean.entity.IntegralHistoryBean;

import java.util.List;

public class IntegralHistoryResponse {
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

    public static class DataBean {
        private int integral;
        private PageBean page;

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public static class PageBean {
            /**
             * The currentPage and totalPage values are primitives read as 0 when unset, so an
             * unfilled page reports page 0 of 0; nothing here keeps currentPage within totalPage.
             */
            private int currentPage;
            private int totalPage;
            private List<IntegralHistoryBean> list;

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

            public List<IntegralHistoryBean> getList() {
                return list;
            }

            public void setList(List<IntegralHistoryBean> list) {
                this.list = list;
            }
        }
    }
}
