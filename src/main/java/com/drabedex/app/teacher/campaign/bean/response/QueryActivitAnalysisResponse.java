/*
 * Data holder for an activity-analysis response: a message, a String code and a DataBean that
 * groups headline figures, series lists, totals and distance maps. A DataBean is filled in one of
 * two ways. One is through setters after the no-argument constructor. The other is the constructor
 * that copies bucket counts from a PositionHeatEntity into one DistanceMapEntity, which then backs
 * both distance-map fields. Getters return the stored references themselves, so lists and maps
 * read from a bean stay tied to it.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import com.drabedex.app.teacher.campaign.bean.entity.DistanceMapEntity;
import com.drabedex.app.teacher.campaign.bean.entity.DistanceScanMapDetailEntity;
import com.drabedex.app.teacher.campaign.bean.entity.PositionHeatEntity;

import java.util.List;

public class QueryActivitAnalysisResponse {


    private String msg;
    /**
     * code is a String here, so compare it with equals rather than ==. An unset code is null
     * rather than 0.
     */
    private String code;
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

    /**
     * Static nested class, so it can be created without an outer QueryActivitAnalysisResponse and
     * holds no reference to one.
     */
    public static class DataBean {

        private ActivitAnalysisBean activitAnalysis;
        /**
         * The series fields are stored by reference. Nothing here requires them to be non-null or
         * of equal length, so code that walks dateList together with another list must check sizes
         * itself.
         */
        private List<Integer> browseNums;
        private List<Integer> haveSignNumbers;
        private List<String> dateList;
        private List<Integer> activityShareNums;
        private List<Integer> peopleBrowseNum;
        private List<Integer> browseList;
        private List<Integer> shareList;
        private List<Integer> signList;
        private List<Integer> peopleBrowseList;
        /**
         * totalBrowsePeopleNum and totalBrowse are set on their own and are not summed from the
         * lists above. They read 0 until set.
         */
        private int totalBrowsePeopleNum;
        private String fenXiUrl;
        private int totalBrowse;
        private DistanceMapEntity distanceMap;
        private DistanceMapEntity distanceJoinMap;
        /**
         * The two detail entities are filled only through their setters. No constructor here
         * touches them.
         */
        private DistanceScanMapDetailEntity distanceScanMapDetail;
        private DistanceScanMapDetailEntity distanceJoinMapDetail;


        /**
         * Leaves every field at its default: references null and ints 0. Both distance maps stay
         * null until set.
         */
        public DataBean() {

        }

        // Both distance maps share the same counts built from the position heat data
        public DataBean(PositionHeatEntity positionHeatEntity) {
            // positionHeatEntity must be non-null, because the first getter call on it throws
            // NullPointerException otherwise. Only the two distance maps are filled. The lists,
            // totals, activitAnalysis and both detail entities stay null or 0.
            distanceMap = new DistanceMapEntity();
            distanceMap.setUnknown(positionHeatEntity.getUnknown_count());
            distanceMap.setDistance0_3(positionHeatEntity.getDistance0_3_count());
            distanceMap.setDistance3_6(positionHeatEntity.getDistance3_6_count());
            distanceMap.setDistance6_12(positionHeatEntity.getDistance6_12_count());
            distanceMap.setDistance12_24(positionHeatEntity.getDistance12_24_count());
            distanceMap.setDistance24(positionHeatEntity.getDistance24_count());
            // Assigns the same instance, not a copy. After this, a call such as
            // getDistanceMap().setUnknown(5) also shows through getDistanceJoinMap(), until
            // setDistanceJoinMap replaces the reference.
            distanceJoinMap = distanceMap;
        }

        public DistanceMapEntity getDistanceMap() {
            return distanceMap;
        }

        /**
         * Replacing distanceMap after the PositionHeatEntity constructor leaves distanceJoinMap
         * pointing at the earlier instance. From then on the two fields hold different objects.
         */
        public void setDistanceMap(DistanceMapEntity distanceMap) {
            this.distanceMap = distanceMap;
        }

        public DistanceMapEntity getDistanceJoinMap() {
            return distanceJoinMap;
        }

        public void setDistanceJoinMap(DistanceMapEntity distanceJoinMap) {
            this.distanceJoinMap = distanceJoinMap;
        }

        public DistanceScanMapDetailEntity getDistanceScanMapDetail() {
            return distanceScanMapDetail;
        }

        public void setDistanceScanMapDetail(DistanceScanMapDetailEntity distanceScanMapDetail) {
            this.distanceScanMapDetail = distanceScanMapDetail;
        }

        public DistanceScanMapDetailEntity getDistanceJoinMapDetail() {
            return distanceJoinMapDetail;
        }

        public void setDistanceJoinMapDetail(DistanceScanMapDetailEntity distanceJoinMapDetail) {
            this.distanceJoinMapDetail = distanceJoinMapDetail;
        }

        public List<Integer> getPeopleBrowseNum() {
            return peopleBrowseNum;
        }

        public void setPeopleBrowseNum(List<Integer> peopleBrowseNum) {
            this.peopleBrowseNum = peopleBrowseNum;
        }

        /**
         * The list getters return the stored instance itself, so adding to a returned list changes
         * this bean. The setters likewise keep the caller's list rather than copying it.
         */
        public List<Integer> getBrowseList() {
            return browseList;
        }

        public void setBrowseList(List<Integer> browseList) {
            this.browseList = browseList;
        }

        public List<Integer> getShareList() {
            return shareList;
        }

        public void setShareList(List<Integer> shareList) {
            this.shareList = shareList;
        }

        public List<Integer> getSignList() {
            return signList;
        }

        public void setSignList(List<Integer> signList) {
            this.signList = signList;
        }

        public List<Integer> getPeopleBrowseList() {
            return peopleBrowseList;
        }

        public void setPeopleBrowseList(List<Integer> peopleBrowseList) {
            this.peopleBrowseList = peopleBrowseList;
        }

        public int getTotalBrowsePeopleNum() {
            return totalBrowsePeopleNum;
        }

        public void setTotalBrowsePeopleNum(int totalBrowsePeopleNum) {
            this.totalBrowsePeopleNum = totalBrowsePeopleNum;
        }

        public String getFenXiUrl() {
            return fenXiUrl;
        }

        public void setFenXiUrl(String fenXiUrl) {
            this.fenXiUrl = fenXiUrl;
        }

        public int getTotalBrowse() {
            return totalBrowse;
        }

        public void setTotalBrowse(int totalBrowse) {
            this.totalBrowse = totalBrowse;
        }

        public ActivitAnalysisBean getActivitAnalysis() {
            return activitAnalysis;
        }

        public void setActivitAnalysis(ActivitAnalysisBean activitAnalysis) {
            this.activitAnalysis = activitAnalysis;
        }

        public List<Integer> getBrowseNums() {
            return browseNums;
        }

        public void setBrowseNums(List<Integer> browseNums) {
            this.browseNums = browseNums;
        }

        public List<Integer> getHaveSignNumbers() {
            return haveSignNumbers;
        }

        public void setHaveSignNumbers(List<Integer> haveSignNumbers) {
            this.haveSignNumbers = haveSignNumbers;
        }

        public List<String> getDateList() {
            return dateList;
        }

        public void setDateList(List<String> dateList) {
            this.dateList = dateList;
        }

        public List<Integer> getActivityShareNums() {
            return activityShareNums;
        }

        public void setActivityShareNums(List<Integer> activityShareNums) {
            this.activityShareNums = activityShareNums;
        }

        /**
         * Headline figures for one activity. Each value is stored as given, with no link to the
         * series lists or totals in DataBean.
         */
        public static class ActivitAnalysisBean {

            /**
             * todayBrowsePeople is an Integer, so it can be null, and unboxing it into an int then
             * throws NullPointerException. The other counts here are primitives that read 0 when
             * unset.
             */
            private Integer todayBrowsePeople;
            private String activityName;
            private String createTime;
            private int todayBrowseNum;
            private int todayHaveSignNumber;
            private int haveSignNumber;
            private int greatNumber;
            private int verificationCount;
            private int todayActivityShareNum;

            /**
             * Returns null when the field was never set. Check before assigning the result to an
             * int.
             */
            public Integer getTodayBrowsePeople() {
                return todayBrowsePeople;
            }

            public void setTodayBrowsePeople(Integer todayBrowsePeople) {
                this.todayBrowsePeople = todayBrowsePeople;
            }

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getTodayBrowseNum() {
                return todayBrowseNum;
            }

            public void setTodayBrowseNum(int todayBrowseNum) {
                this.todayBrowseNum = todayBrowseNum;
            }

            public int getTodayHaveSignNumber() {
                return todayHaveSignNumber;
            }

            public void setTodayHaveSignNumber(int todayHaveSignNumber) {
                this.todayHaveSignNumber = todayHaveSignNumber;
            }

            public int getHaveSignNumber() {
                return haveSignNumber;
            }

            public void setHaveSignNumber(int haveSignNumber) {
                this.haveSignNumber = haveSignNumber;
            }

            public int getGreatNumber() {
                return greatNumber;
            }

            public void setGreatNumber(int greatNumber) {
                this.greatNumber = greatNumber;
            }

            public int getVerificationCount() {
                return verificationCount;
            }

            public void setVerificationCount(int verificationCount) {
                this.verificationCount = verificationCount;
            }

            public int getTodayActivityShareNum() {
                return todayActivityShareNum;
            }

            public void setTodayActivityShareNum(int todayActivityShareNum) {
                this.todayActivityShareNum = todayActivityShareNum;
            }
        }
    }
}
