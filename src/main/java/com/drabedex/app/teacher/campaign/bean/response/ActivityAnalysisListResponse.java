/*
 * Paged response envelope: an int code and msg, plus a DataBean holding currentPage, totalPage and
 * one page of CampaignAnalysisEntity items.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import com.drabedex.app.teacher.campaign.bean.entity.CampaignAnalysisEntity;

import java.util.List;

public class ActivityAnalysisListResponse {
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
        /**
         * currentPage and totalPage are not cross-checked, so currentPage may exceed totalPage,
         * and both are 0 if never set.
         */
        private int currentPage;
        private int totalPage;
        /**
         * Null until set; setList keeps the reference it is given rather than a copy.
         */
        private List<CampaignAnalysisEntity> list;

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

        public List<CampaignAnalysisEntity> getList() {
            return list;
        }

        public void setList(List<CampaignAnalysisEntity> list) {
            this.list = list;
        }
    }
}
