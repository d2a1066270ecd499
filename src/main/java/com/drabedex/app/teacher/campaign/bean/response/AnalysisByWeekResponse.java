/*
 * Carries one weekly-analysis reply: a msg text and a code string wrap a nested DataBean of int
 * totals, integer lists and a list of date strings. Every method only reads or writes a single
 * field, with no checks, defaults or copying. A list handed to a setter is the very object later
 * getters return, so changes made by either holder show through. Unset object fields stay null and
 * unset ints stay 0.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import java.util.List;

public class AnalysisByWeekResponse {

    private String msg;
    /**
     * code is a String here, unlike the int code in FindByYearResponse, so compare it with equals
     * rather than ==.
     */
    private String code;
    /**
     * Null until setData runs, so callers must null-check it before reading any total; calling a
     * getter on a null data throws NullPointerException.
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

        private int countJoinPeople;
        private int countScanPeople;
        private int countScan;
        /**
         * mapRand is a list while mapRandWeek below is a single int; the bean sets each one on its
         * own and keeps no link between them.
         */
        private List<Integer> mapRand;

        private int mapPeopleWeek;
        private int mapJoinWeek;
        private int mapShareWeek;

        private int mapRandWeek;

        public int getMapRandWeek() {
            return mapRandWeek;
        }

        public void setMapRandWeek(int mapRandWeek) {
            this.mapRandWeek = mapRandWeek;
        }

        public int getMapPeopleWeek() {
            return mapPeopleWeek;
        }

        public void setMapPeopleWeek(int mapPeopleWeek) {
            this.mapPeopleWeek = mapPeopleWeek;
        }

        public int getMapJoinWeek() {
            return mapJoinWeek;
        }

        public void setMapJoinWeek(int mapJoinWeek) {
            this.mapJoinWeek = mapJoinWeek;
        }

        public int getMapShareWeek() {
            return mapShareWeek;
        }

        public void setMapShareWeek(int mapShareWeek) {
            this.mapShareWeek = mapShareWeek;
        }

        public int getCountScan() {
            return countScan;
        }

        public void setCountScan(int countScan) {
            this.countScan = countScan;
        }

        public int getCountScanPeople() {
            return countScanPeople;
        }

        public void setCountScanPeople(int countScanPeople) {
            this.countScanPeople = countScanPeople;
        }

        public int getCountJoinPeople() {
            return countJoinPeople;
        }

        public void setCountJoinPeople(int countJoinPeople) {
            this.countJoinPeople = countJoinPeople;
        }

        public List<Integer> getMapRand() {
            return mapRand;
        }

        public void setMapRand(List<Integer> mapRand) {
            this.mapRand = mapRand;
        }

        public List<Integer> getMapPeople() {
            return mapPeople;
        }

        public void setMapPeople(List<Integer> mapPeople) {
            this.mapPeople = mapPeople;
        }

        public List<Integer> getMapJoin() {
            return mapJoin;
        }

        public void setMapJoin(List<Integer> mapJoin) {
            this.mapJoin = mapJoin;
        }

        public List<Integer> getMapShare() {
            return mapShare;
        }

        public void setMapShare(List<Integer> mapShare) {
            this.mapShare = mapShare;
        }

        public List<String> getDateSort() {
            return dateSort;
        }

        public void setDateSort(List<String> dateSort) {
            this.dateSort = dateSort;
        }

        /**
         * These four lists are declared after the methods that use them, which Java permits; like
         * the lists above, they are null until set.
         */
        private List<Integer> mapPeople;
        private List<Integer> mapJoin;
        private List<Integer> mapShare;
        private List<String> dateSort;
    }
}
