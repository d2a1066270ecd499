/*
 * Carries one per-day analysis reply: msg and a code string wrap a DataBean of int totals, four
 * integer lists and an activity time string. Each accessor reads or writes a single field
 * unchanged, so list getters hand back the caller's own list object and unset lists stay null.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import java.util.List;

public class AnalysisBydayResponse {

    private String msg;
    private String code;
    /**
     * Null until setData runs, so check it before reading any figure inside.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Stored and returned as the raw string; unlike the randTime getter in
         * FinBandDateByIdFireResponse, no formatting is applied on read.
         */
        private String activityTime;
        private int scanNumAll;
        private int scanPeoAll;
        /**
         * The field name starts with a capital J while its accessors are getJoinAll and
         * setJoinAll, so only the accessor names follow the usual bean pattern.
         */
        private int JoinAll;
        private int shareAll;
        private int joinNumber;
        private int joinTrueNumber;
        private List<Integer> scanNumberMap;
        private List<Integer> scanPeopleMap;
        private List<Integer> joinMap;
        private List<Integer> shareMap;

        public String getActivityTime() {
            return activityTime;
        }

        public void setActivityTime(String activityTime) {
            this.activityTime = activityTime;
        }

        public int getScanNumAll() {
            return scanNumAll;
        }

        public void setScanNumAll(int scanNumAll) {
            this.scanNumAll = scanNumAll;
        }

        public int getScanPeoAll() {
            return scanPeoAll;
        }

        public void setScanPeoAll(int scanPeoAll) {
            this.scanPeoAll = scanPeoAll;
        }

        public int getJoinAll() {
            return JoinAll;
        }

        /**
         * The parameter is joinAll and the field is JoinAll; since Java names are case-sensitive,
         * the plain assignment writes the field and needs no this prefix.
         */
        public void setJoinAll(int joinAll) {
            JoinAll = joinAll;
        }

        public int getShareAll() {
            return shareAll;
        }

        public void setShareAll(int shareAll) {
            this.shareAll = shareAll;
        }

        public int getJoinNumber() {
            return joinNumber;
        }

        public void setJoinNumber(int joinNumber) {
            this.joinNumber = joinNumber;
        }

        public int getJoinTrueNumber() {
            return joinTrueNumber;
        }

        public void setJoinTrueNumber(int joinTrueNumber) {
            this.joinTrueNumber = joinTrueNumber;
        }

        public List<Integer> getScanNumberMap() {
            return scanNumberMap;
        }

        public void setScanNumberMap(List<Integer> scanNumberMap) {
            this.scanNumberMap = scanNumberMap;
        }

        public List<Integer> getScanPeopleMap() {
            return scanPeopleMap;
        }

        public void setScanPeopleMap(List<Integer> scanPeopleMap) {
            this.scanPeopleMap = scanPeopleMap;
        }

        public List<Integer> getJoinMap() {
            return joinMap;
        }

        public void setJoinMap(List<Integer> joinMap) {
            this.joinMap = joinMap;
        }

        public List<Integer> getShareMap() {
            return shareMap;
        }

        public void setShareMap(List<Integer> shareMap) {
            this.shareMap = shareMap;
        }
    }
}
