/*
 * Holds a String status code, a message and a list of DataBean rows, each with a timeRand string
 * and four int counters; it mirrors QueryAnalysisByTimeResponse except that code is text here.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import java.util.List;

public class QueryAnalysisResponse {
    /**
     * Text rather than int, so compare with equals, and expect null when it was never set.
     */
    private String code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String timeRand;
        /**
         * Each counter is a plain int with no bound check, so negative values are stored as given
         * and unset fields read 0; summing many large counters can overflow int, so widen to long
         * for totals.
         */
        private int scanNum;
        private int scanPeople;
        private int joinNum;
        private int shareNum;

        public String getTimeRand() {
            return timeRand;
        }

        public void setTimeRand(String timeRand) {
            this.timeRand = timeRand;
        }

        public int getScanNum() {
            return scanNum;
        }

        public void setScanNum(int scanNum) {
            this.scanNum = scanNum;
        }

        public int getScanPeople() {
            return scanPeople;
        }

        public void setScanPeople(int scanPeople) {
            this.scanPeople = scanPeople;
        }

        public int getJoinNum() {
            return joinNum;
        }

        public void setJoinNum(int joinNum) {
            this.joinNum = joinNum;
        }

        public int getShareNum() {
            return shareNum;
        }

        public void setShareNum(int shareNum) {
            this.shareNum = shareNum;
        }
    }
}
