/*
 * Models a server reply for a class's activity experience. msg and code describe the outcome, and
 * data carries the class name, a mini-program value, a time string, a day list, the available
 * activities and the students who joined them. The nested beans are plain holders with no logic,
 * and getters return the stored references, lists included, so changing a returned list changes
 * the bean itself. ActivityActivitiesBean mirrors a full activity record, and its isChoose flag
 * lets a screen mark activities as selected. ActivityJoinStudentVosBean pairs each student with an
 * activity by id and name, along with a push status.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.util.List;

public class AiExperienceStudentListResponse {

    /**
     * Outcome fields of the reply. Nothing in this class interprets particular code values; that
     * is left to callers.
     */
    private String msg;
    private int code;
    /**
     * Null until set, so a reply without a data object must be checked before any class or list
     * values are read.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload of the reply. Its lists are null until set, so callers should test for null before
     * iterating rather than assume an empty list.
     */
    public static class DataBean {

        private String className;

        /**
         * 启动微信小程序原始id
         */
        private String weixinAppletsImg;
        /**
         * Kept as an unparsed string with no format imposed.
         */
        private String time;
        /**
         * Activities offered to the class. Selection state lives in each entry's own isChoose flag
         * rather than in a separate index list.
         */
        private List<ActivityActivitiesBean> activityActivities;
        /**
         * Day strings held exactly as given, without parsing or sorting.
         */
        private List<String> days;

        /**
         * 给这些参与活动的学生点赞
         */
        private List<ActivityJoinStudentVosBean> activityJoinStudentVos;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getWeixinAppletsImg() {
            return weixinAppletsImg;
        }

        public void setWeixinAppletsImg(String weixinAppletsImg) {
            this.weixinAppletsImg = weixinAppletsImg;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public List<ActivityActivitiesBean> getActivityActivities() {
            return activityActivities;
        }

        public void setActivityActivities(List<ActivityActivitiesBean> activityActivities) {
            this.activityActivities = activityActivities;
        }

        public List<String> getDays() {
            return days;
        }

        public void setDays(List<String> days) {
            this.days = days;
        }

        public List<ActivityJoinStudentVosBean> getActivityJoinStudentVos() {
            return activityJoinStudentVos;
        }

        public void setActivityJoinStudentVos(List<ActivityJoinStudentVosBean> activityJoinStudentVos) {
            this.activityJoinStudentVos = activityJoinStudentVos;
        }

        /**
         * Each row carries both the student's and the activity's identifiers and names, so rows
         * can be grouped by either one without a separate lookup.
         */
        public static class ActivityJoinStudentVosBean {
            private int activityId;
            private String activityName;
            /**
             * A raw int; the values it can take are not defined in this class.
             */
            private int pushStatus;
            private int studentId;
            private String studentName;

            public String getStudentName() {
                return studentName;
            }

            public void setStudentName(String studentName) {
                this.studentName = studentName;
            }

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public int getPushStatus() {
                return pushStatus;
            }

            public void setPushStatus(int pushStatus) {
                this.pushStatus = pushStatus;
            }

            public int getStudentId() {
                return studentId;
            }

            public void setStudentId(int studentId) {
                this.studentId = studentId;
            }

            public int getActivityId() {
                return activityId;
            }

            public void setActivityId(int activityId) {
                this.activityId = activityId;
            }
        }

        /**
         * Full activity record as sent by the server, plus one client-side selection flag. Yes/no
         * settings such as activityIsSafe and isSupportRefund are ints, so checks compare them
         * against numbers rather than booleans.
         */
        public static class ActivityActivitiesBean {

            /**
             * Object-typed fields hold whatever the deserializer produced for that value. Callers
             * must check the runtime type before casting, and the fields are null until set.
             */
            private Object onlineAddress;
            /**
             * browseNum and todayBrowseNum are separate counters, as are activityShareNum and
             * todayActivityShareNum; the class never derives one from the other.
             */
            private int browseNum;
            private int todayBrowseNum;
            private int todayActivityShareNum;
            private String createTime;
            private int id;
            private int activitySchoolId;
            private String activityName;
            /**
             * activityCategory, signLimit and ageRangeLimit are plain strings, so any range or
             * limit inside them must be parsed by whoever reads them.
             */
            private String activityCategory;
            private String activityImg;
            private int greatNumber;
            private String startTime;
            private String endTime;
            private int activitySign;
            /**
             * joinLimitNum and haveSignNumber are independent ints. A caller working out what is
             * left subtracts one from the other; for example, a limit of 30 with 12 signed leaves
             * 18.
             */
            private int joinLimitNum;
            private Object releaseTime;
            private Object activityTag;
            private int activityIsCoupon;
            private int activityIsSafe;
            private int analysisRedHot;
            private int activityStatus;
            /**
             * The three expiry ints travel together, but this class does not encode how expireType
             * relates to expireTime or expireNumber.
             */
            private int expireTime;
            private int expireType;
            private int expireNumber;
            private String signLimit;
            private Object activityCoupon;
            private int isUseScheme;
            private int isSupportRefund;
            private String ageRangeLimit;
            private int activityAddressLongitude;
            private int activityAddressLatitude;
            /**
             * joinStartTime is an Object while joinEndTime is a String, so the two bounds of the
             * join window need different handling when read.
             */
            private Object joinStartTime;
            private String joinEndTime;
            private int shareReduceMoney;
            private String activityCompany;
            private String activityMobile;
            private String activityAddress;
            private String activityDescription;
            private int activityShareNum;
            /**
             * activityMoney, entryFee and shareReduceMoney are whole-number ints with no unit
             * stated here, so any conversion for display happens in callers.
             */
            private int activityMoney;
            private int isOnlineActivity;
            private int entryFee;
            private int haveSignNumber;
            private Object insuranceId;
            private Object couponsId;
            private int couponsActivityId;
            private int isRepeatJoin;
            private Object activityAttention;
            private int activityAttentionNum;
            private int isShareScheme;
            /**
             * All three rebate values are Object-typed and null until set.
             */
            private Object activityRebateStatus;
            private Object activityRebateMoney;
            private Object activityRebateExpiry;
            private int isShareReduce;
            private int posterId;
            // 是否选中
            private boolean isChoose;

            public boolean isChoose() {
                return isChoose;
            }

            /**
             * Only flips this entry's flag and does not clear the flag on other entries, so the
             * caller must keep single-choice behaviour if a screen needs it.
             */
            public void setChoose(boolean choose) {
                isChoose = choose;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getActivitySchoolId() {
                return activitySchoolId;
            }

            public void setActivitySchoolId(int activitySchoolId) {
                this.activitySchoolId = activitySchoolId;
            }

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public String getActivityAddress() {
                return activityAddress;
            }

            public void setActivityAddress(String activityAddress) {
                this.activityAddress = activityAddress;
            }

            public int getActivityAddressLongitude() {
                return activityAddressLongitude;
            }

            public void setActivityAddressLongitude(int activityAddressLongitude) {
                this.activityAddressLongitude = activityAddressLongitude;
            }

            public int getActivityAddressLatitude() {
                return activityAddressLatitude;
            }

            public void setActivityAddressLatitude(int activityAddressLatitude) {
                this.activityAddressLatitude = activityAddressLatitude;
            }

            public String getActivityImg() {
                return activityImg;
            }

            public void setActivityImg(String activityImg) {
                this.activityImg = activityImg;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public int getJoinLimitNum() {
                return joinLimitNum;
            }

            public void setJoinLimitNum(int joinLimitNum) {
                this.joinLimitNum = joinLimitNum;
            }

            public int getActivityMoney() {
                return activityMoney;
            }

            public void setActivityMoney(int activityMoney) {
                this.activityMoney = activityMoney;
            }

            public int getEntryFee() {
                return entryFee;
            }

            public void setEntryFee(int entryFee) {
                this.entryFee = entryFee;
            }

            /**
             * activityIsSafe is an int flag stored independently of insuranceId; setting one does
             * not change the other.
             */
            public int getActivityIsSafe() {
                return activityIsSafe;
            }

            public void setActivityIsSafe(int activityIsSafe) {
                this.activityIsSafe = activityIsSafe;
            }

            public Object getInsuranceId() {
                return insuranceId;
            }

            public void setInsuranceId(Object insuranceId) {
                this.insuranceId = insuranceId;
            }

            /**
             * activityIsCoupon, activityCoupon, couponsId and couponsActivityId are separate
             * fields, and none of them is updated when another changes.
             */
            public int getActivityIsCoupon() {
                return activityIsCoupon;
            }

            public void setActivityIsCoupon(int activityIsCoupon) {
                this.activityIsCoupon = activityIsCoupon;
            }

            public Object getActivityCoupon() {
                return activityCoupon;
            }

            public void setActivityCoupon(Object activityCoupon) {
                this.activityCoupon = activityCoupon;
            }

            /**
             * isShareReduce and shareReduceMoney are set independently, so the amount is stored
             * whatever the flag's value.
             */
            public int getIsShareReduce() {
                return isShareReduce;
            }

            public void setIsShareReduce(int isShareReduce) {
                this.isShareReduce = isShareReduce;
            }

            public int getShareReduceMoney() {
                return shareReduceMoney;
            }

            public void setShareReduceMoney(int shareReduceMoney) {
                this.shareReduceMoney = shareReduceMoney;
            }

            public int getActivityShareNum() {
                return activityShareNum;
            }

            public void setActivityShareNum(int activityShareNum) {
                this.activityShareNum = activityShareNum;
            }

            public Object getActivityRebateStatus() {
                return activityRebateStatus;
            }

            public void setActivityRebateStatus(Object activityRebateStatus) {
                this.activityRebateStatus = activityRebateStatus;
            }

            public Object getActivityRebateMoney() {
                return activityRebateMoney;
            }

            public void setActivityRebateMoney(Object activityRebateMoney) {
                this.activityRebateMoney = activityRebateMoney;
            }

            public Object getActivityRebateExpiry() {
                return activityRebateExpiry;
            }

            public void setActivityRebateExpiry(Object activityRebateExpiry) {
                this.activityRebateExpiry = activityRebateExpiry;
            }

            public String getActivityDescription() {
                return activityDescription;
            }

            public void setActivityDescription(String activityDescription) {
                this.activityDescription = activityDescription;
            }

            public Object getActivityAttention() {
                return activityAttention;
            }

            public void setActivityAttention(Object activityAttention) {
                this.activityAttention = activityAttention;
            }

            public int getActivityStatus() {
                return activityStatus;
            }

            public void setActivityStatus(int activityStatus) {
                this.activityStatus = activityStatus;
            }

            public String getActivityMobile() {
                return activityMobile;
            }

            public void setActivityMobile(String activityMobile) {
                this.activityMobile = activityMobile;
            }

            public int getActivityAttentionNum() {
                return activityAttentionNum;
            }

            public void setActivityAttentionNum(int activityAttentionNum) {
                this.activityAttentionNum = activityAttentionNum;
            }

            public int getGreatNumber() {
                return greatNumber;
            }

            public void setGreatNumber(int greatNumber) {
                this.greatNumber = greatNumber;
            }

            public String getActivityCategory() {
                return activityCategory;
            }

            public void setActivityCategory(String activityCategory) {
                this.activityCategory = activityCategory;
            }

            public String getSignLimit() {
                return signLimit;
            }

            public void setSignLimit(String signLimit) {
                this.signLimit = signLimit;
            }

            public String getAgeRangeLimit() {
                return ageRangeLimit;
            }

            public void setAgeRangeLimit(String ageRangeLimit) {
                this.ageRangeLimit = ageRangeLimit;
            }

            public int getIsOnlineActivity() {
                return isOnlineActivity;
            }

            public void setIsOnlineActivity(int isOnlineActivity) {
                this.isOnlineActivity = isOnlineActivity;
            }

            public String getJoinEndTime() {
                return joinEndTime;
            }

            public void setJoinEndTime(String joinEndTime) {
                this.joinEndTime = joinEndTime;
            }

            public int getHaveSignNumber() {
                return haveSignNumber;
            }

            public void setHaveSignNumber(int haveSignNumber) {
                this.haveSignNumber = haveSignNumber;
            }

            public int getCouponsActivityId() {
                return couponsActivityId;
            }

            public void setCouponsActivityId(int couponsActivityId) {
                this.couponsActivityId = couponsActivityId;
            }

            public Object getCouponsId() {
                return couponsId;
            }

            public void setCouponsId(Object couponsId) {
                this.couponsId = couponsId;
            }

            public int getBrowseNum() {
                return browseNum;
            }

            public void setBrowseNum(int browseNum) {
                this.browseNum = browseNum;
            }

            public String getActivityCompany() {
                return activityCompany;
            }

            public void setActivityCompany(String activityCompany) {
                this.activityCompany = activityCompany;
            }

            public int getTodayBrowseNum() {
                return todayBrowseNum;
            }

            public void setTodayBrowseNum(int todayBrowseNum) {
                this.todayBrowseNum = todayBrowseNum;
            }

            public int getTodayActivityShareNum() {
                return todayActivityShareNum;
            }

            public void setTodayActivityShareNum(int todayActivityShareNum) {
                this.todayActivityShareNum = todayActivityShareNum;
            }

            public int getActivitySign() {
                return activitySign;
            }

            public void setActivitySign(int activitySign) {
                this.activitySign = activitySign;
            }

            public Object getReleaseTime() {
                return releaseTime;
            }

            public void setReleaseTime(Object releaseTime) {
                this.releaseTime = releaseTime;
            }

            /**
             * isUseScheme and isShareScheme are separate int flags with no relation enforced
             * between them.
             */
            public int getIsUseScheme() {
                return isUseScheme;
            }

            public void setIsUseScheme(int isUseScheme) {
                this.isUseScheme = isUseScheme;
            }

            public int getIsSupportRefund() {
                return isSupportRefund;
            }

            public void setIsSupportRefund(int isSupportRefund) {
                this.isSupportRefund = isSupportRefund;
            }

            /**
             * onlineAddress is Object-typed while activityAddress is a String, and
             * isOnlineActivity is a separate int; nothing here chooses between the two addresses.
             */
            public Object getOnlineAddress() {
                return onlineAddress;
            }

            public void setOnlineAddress(Object onlineAddress) {
                this.onlineAddress = onlineAddress;
            }

            public int getIsRepeatJoin() {
                return isRepeatJoin;
            }

            public void setIsRepeatJoin(int isRepeatJoin) {
                this.isRepeatJoin = isRepeatJoin;
            }

            public int getIsShareScheme() {
                return isShareScheme;
            }

            public void setIsShareScheme(int isShareScheme) {
                this.isShareScheme = isShareScheme;
            }

            public int getExpireTime() {
                return expireTime;
            }

            public void setExpireTime(int expireTime) {
                this.expireTime = expireTime;
            }

            public int getExpireType() {
                return expireType;
            }

            public void setExpireType(int expireType) {
                this.expireType = expireType;
            }

            public int getExpireNumber() {
                return expireNumber;
            }

            public void setExpireNumber(int expireNumber) {
                this.expireNumber = expireNumber;
            }

            public Object getActivityTag() {
                return activityTag;
            }

            public void setActivityTag(Object activityTag) {
                this.activityTag = activityTag;
            }

            public Object getJoinStartTime() {
                return joinStartTime;
            }

            public void setJoinStartTime(Object joinStartTime) {
                this.joinStartTime = joinStartTime;
            }

            public int getAnalysisRedHot() {
                return analysisRedHot;
            }

            public void setAnalysisRedHot(int analysisRedHot) {
                this.analysisRedHot = analysisRedHot;
            }

            /**
             * A plain int that reads 0 when never set.
             */
            public int getPosterId() {
                return posterId;
            }

            public void setPosterId(int posterId) {
                this.posterId = posterId;
            }
        }
    }
}
