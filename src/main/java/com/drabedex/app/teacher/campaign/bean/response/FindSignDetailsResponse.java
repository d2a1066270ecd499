/*
 * Carries the sign-up details reply: msg and code wrap a DataBean that mixes activity state flags,
 * money totals, counts, several integer lists, a list of date strings, two distance detail
 * entities and two nested beans, SignMapBean and ActivitAnalysisBean. Every type here implements
 * Serializable, so serializing the tree also requires each referenced entity and the Object in
 * verificationCount to be serializable or null. getIsFree is the only accessor that derives a
 * value, turning the stored int into a boolean; every other accessor stores or returns its field
 * unchanged. Fields sit between accessors in no fixed order, which Java allows.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import com.drabedex.app.teacher.campaign.bean.entity.DistanceScanMapDetailEntity;
import com.drabedex.app.teacher.campaign.bean.entity.SignUpNumEntity;
import com.drabedex.app.teacher.campaign.bean.entity.SignupManagerEntity;

import java.io.Serializable;
import java.util.List;

public class FindSignDetailsResponse implements Serializable {

    private String msg;
    private String code;
    /**
     * Null until setData runs, so check it before reaching any nested figure.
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

    public static class DataBean implements Serializable {

        /**
         * Stored as an int but read through getIsFree as a boolean, so the raw number cannot be
         * read back from the bean; only the value passed to setIsFree holds it.
         */
        private int isFree;

        private int isStart;
        /**
         * signTotalMoney, like refundMoney below, is a double, so an amount such as 0.1 is held
         * only as its nearest binary value and should be rounded or formatted before display.
         */
        private double signTotalMoney;
        /**
         * Its accessors are getaIsSupportRefund and setaIsSupportRefund, which keep the lowercase
         * a of the field name right after get and set.
         */
        private int aIsSupportRefund;
        private String fenXiUrl;
        /**
         * Null until setSignMap runs, so check it before reading the activity fields or lists it
         * holds.
         */
        private SignMapBean signMap;
        private int activitySign;

        public int getActivitySign() {
            return activitySign;
        }

        public void setActivitySign(int activitySign) {
            this.activitySign = activitySign;
        }

        /**
         * Shares the DistanceScanMapDetailEntity type with distanceScanMapDetail below; the two
         * fields are set and read independently.
         */
        private DistanceScanMapDetailEntity distanceJoinMapDetail;

        public DistanceScanMapDetailEntity getDistanceJoinMapDetail() {
            return distanceJoinMapDetail;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setDistanceJoinMapDetail(DistanceScanMapDetailEntity distanceJoinMapDetail) {
            this.distanceJoinMapDetail = distanceJoinMapDetail;
        }

        /**
         * classId and schoolId are boxed Integers and may be null; unboxing either one to int
         * while it is unset throws NullPointerException.
         */
        private Integer classId;
        private String startTime;
        private Integer schoolId;

        public Integer getClassId() {
            return classId;
        }

        public void setClassId(Integer classId) {
            this.classId = classId;
        }

        public Integer getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(Integer schoolId) {
            this.schoolId = schoolId;
        }

        private DistanceScanMapDetailEntity distanceScanMapDetail;

        public DistanceScanMapDetailEntity getDistanceScanMapDetail() {
            return distanceScanMapDetail;
        }

        public void setDistanceScanMapDetail(DistanceScanMapDetailEntity distanceScanMapDetail) {
            this.distanceScanMapDetail = distanceScanMapDetail;
        }

        private int cancelPeople;

        public int getCancelPeople() {
            return cancelPeople;
        }

        public void setCancelPeople(int cancelPeople) {
            this.cancelPeople = cancelPeople;
        }

        private int joinTotalNumber;

        /**
         * Returns true only when isFree is exactly 1: setIsFree(1) gives true, while 0, 2 or -1
         * all give false. The getter's boolean type differs from the setter's int parameter.
         */
        public boolean getIsFree(){
            return this.isFree == 1;
        }

        public void setIsFree(int isFree){
            this.isFree = isFree;
        }


        public int getIsStart() {
            return isStart;
        }

        public void setIsStart(int isStart) {
            this.isStart = isStart;
        }

        /**
         * These integer lists, and the ones declared later, are independent fields; the bean does
         * not check their lengths against each other or against dateList.
         */
        private List<Integer> browseList;
        private List<Integer> shareList;

        private List<Integer> signList;
        private List<Integer> peopleBrowseList;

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

        public int getaIsSupportRefund() {
            return aIsSupportRefund;
        }

        public void setaIsSupportRefund(int aIsSupportRefund) {
            this.aIsSupportRefund = aIsSupportRefund;
        }

        /**
         * 退款人数
         */
        private int refundPeople;

        public int getRefundPeople() {
            return refundPeople;
        }

        public void setRefundPeople(int refundPeople) {
            this.refundPeople = refundPeople;
        }

        /**
         * 退款人金额
         */
        private double refundMoney;

        public double getRefundMoney() {
            return refundMoney;
        }

        public void setRefundMoney(double refundMoney) {
            this.refundMoney = refundMoney;
        }

        /**
         * 总的分享次数
         */
        private List<Integer> activityShareNums;


        public List<Integer> getActivityShareNums() {
            return activityShareNums;
        }

        public void setActivityShareNums(List<Integer> activityShareNums) {
            this.activityShareNums = activityShareNums;
        }

        /**
         * browseNums and haveSignNumbers sit beside the similarly named browseList and signList;
         * each list is set on its own and none is derived from another.
         */
        private List<Integer> browseNums;

        private List<Integer> haveSignNumbers;


        public List<Integer> getBrowseNums() {
            return browseNums;
        }

        public void setBrowseNums(List<Integer> browseNums) {
            this.browseNums = browseNums;
        }


        /**
         * Date labels are kept as strings; no parsing or formatting happens on get or set.
         */
        private List<String> dateList;

        public List<String> getDateList() {
            return dateList;
        }

        public void setDateList(List<String> dateList) {
            this.dateList = dateList;
        }

        public String getFenXiUrl() {
            return fenXiUrl;
        }

        public void setFenXiUrl(String fenXiUrl) {
            this.fenXiUrl = fenXiUrl;
        }

        public SignMapBean getSignMap() {
            return signMap;
        }

        public void setSignMap(SignMapBean signMap) {
            this.signMap = signMap;
        }

        public ActivitAnalysisBean getActivitAnalysis() {
            return activitAnalysis;
        }

        public void setActivitAnalysis(ActivitAnalysisBean activitAnalysis) {
            this.activitAnalysis = activitAnalysis;
        }

        /**
         * Declared after its accessors, which Java allows; null until setActivitAnalysis runs.
         */
        private ActivitAnalysisBean activitAnalysis;


        public double getSignTotalMoney() {
            return signTotalMoney;
        }

        public void setSignTotalMoney(double signTotalMoney) {
            this.signTotalMoney = signTotalMoney;
        }

        public int getJoinTotalNumber() {
            return joinTotalNumber;
        }

        public void setJoinTotalNumber(int joinTotalNumber) {
            this.joinTotalNumber = joinTotalNumber;
        }


        public List<Integer> getHaveSignNumbers() {
            return haveSignNumbers;
        }

        public void setHaveSignNumbers(List<Integer> haveSignNumbers) {
            this.haveSignNumbers = haveSignNumbers;
        }


        /**
         * Groups the activity's name, image and description with a sign count and two entity
         * lists; every accessor passes its value through unchanged.
         */
        public static class SignMapBean implements Serializable {

            private String activityImg;
            private String activityName;
            private String activityDescription;
            private List<SignUpNumEntity> joinList;

            public List<SignUpNumEntity> getJoinList() {
                return joinList;
            }

            public void setJoinList(List<SignUpNumEntity> joinList) {
                this.joinList = joinList;
            }

            public int getSignNumber() {
                return signNumber;
            }

            public void setSignNumber(int signNumber) {
                this.signNumber = signNumber;
            }

            /**
             * signNumber is a stored int set by its own setter, not computed from joinList or
             * signDetailsVoList, so it can differ from the size of either list.
             */
            private int signNumber;
            private List<SignupManagerEntity> signDetailsVoList;

            public String getActivityImg() {
                return activityImg;
            }

            public void setActivityImg(String activityImg) {
                this.activityImg = activityImg;
            }

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public String getActivityDescription() {
                return activityDescription;
            }

            public void setActivityDescription(String activityDescription) {
                this.activityDescription = activityDescription;
            }

            public List<SignupManagerEntity> getSignDetailsVoList() {
                return signDetailsVoList;
            }

            public void setSignDetailsVoList(List<SignupManagerEntity> signDetailsVoList) {
                this.signDetailsVoList = signDetailsVoList;
            }


        }

        /**
         * Holds an analysis summary: the activity name, a creation time string, totals and today's
         * counts, plus verificationCount typed as Object.
         */
        public static class ActivitAnalysisBean implements Serializable {
            private String activityName;
            private String createTime;
            private int greatNumber;
            private int haveSignNumber;
            private int todayActivityShareNum;
            private int todayBrowseNum;
            private int todayHaveSignNumber;
            /**
             * Typed as Object, so a caller must check its runtime class before casting it, and
             * serializing this bean needs it to be null or serializable.
             */
            private Object verificationCount;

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

            public Object getVerificationCount() {
                return verificationCount;
            }

            public void setVerificationCount(Object verificationCount) {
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
