/*
 * Holds a response with a message, a string status code and a data payload that pairs one
 * ActivityBean with a list of ListBean entries. ActivityBean carries the same kind of activity
 * fields as FindnumResponse's ActivityMessageBean, while each ListBean holds one entry with order,
 * guardian, child, count and mobile details. All classes are mutable holders: setters store values
 * as given, getters return them unchanged, and no instance shares state with another. Unset
 * numeric fields read as 0 and unset references as null.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import java.util.List;

public class PhoneFindResponse {

    private String msg;
    /**
     * Stored and returned as text; unlike FindnumResponse.getCode, nothing here parses it, so a
     * non-numeric code comes back without error.
     */
    private String code;
    private DataBean data;

    /**
     * Returns the message exactly as stored, or null when setMsg was never called.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Callers comparing this against a number must convert it themselves, for example with
     * Integer.parseInt, which throws NumberFormatException for null or non-numeric text.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the stored DataBean, or null if setData has not been called, so chained calls such
     * as getData().getList() need a null check first.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested holder that can be built without an outer PhoneFindResponse; it has no page
     * counters, only the activity and its entry list.
     */
    public static class DataBean {

        /**
         * Describes one activity for the whole payload. Each ListBean carries its own activityId,
         * and nothing here checks that it matches this activity's id.
         */
        private ActivityBean activity;
        /**
         * Null until setList is called; getList returns this same reference, so edits made through
         * the returned list change this DataBean.
         */
        private List<ListBean> list;

        public ActivityBean getActivity() {
            return activity;
        }

        public void setActivity(ActivityBean activity) {
            this.activity = activity;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the caller's list without copying, so both sides see any later changes to it.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Its fields closely match ActivityMessageBean in FindnumResponse, but id is declared
         * first, and activityCoupon and shareReduceMoney are ints instead of doubles, so code that
         * copies values between the two types must convert those two fields.
         */
        public static class ActivityBean {

            private int id;
            private int activitySchoolId;
            private String activityName;
            private String activityAddress;
            /**
             * Coordinates are doubles without any range check; an unset pair reads as 0.0, 0.0.
             */
            private double activityAddressLongitude;
            private double activityAddressLatitude;
            private String activityImg;
            /**
             * All time fields are strings stored verbatim, so no format and no ordering between
             * createTime, startTime, endTime and joinEndTime is enforced.
             */
            private String createTime;
            private String startTime;
            private String endTime;
            private int joinLimitNum;
            /**
             * activityMoney and entryFee are doubles, so they can hold fractions, unlike
             * activityCoupon and shareReduceMoney below.
             */
            private double activityMoney;
            private double entryFee;
            private int activityIsSafe;
            private int insuranceId;
            private int activityIsCoupon;
            /**
             * An int, so only whole amounts fit. A caller holding 2.5 must convert it before
             * calling setActivityCoupon, and an (int) cast would give 2.
             */
            private int activityCoupon;
            private int isShareReduce;
            /**
             * Also an int, with the same whole-number limit as activityCoupon.
             */
            private int shareReduceMoney;
            private int activityShareNum;
            /**
             * The rebate fields are typed Object and accept any value, including null, so readers
             * need an instanceof check before casting.
             */
            private Object activityRebateStatus;
            private Object activityRebateMoney;
            private Object activityRebateExpiry;
            private String activityDescription;
            private String activityAttention;
            private String activityMobile;
            private int activityAttentionNum;
            private int greatNumber;
            private String activityCategory;
            private String signLimit;
            private String ageRangeLimit;
            private int couponsId;
            private int couponsActivityId;
            /**
             * browseNum is an Object rather than an int like haveSignNumber, so it may be null
             * even when the other counters read as 0.
             */
            private Object browseNum;
            private int haveSignNumber;
            private int isOnlineActivity;
            private String joinEndTime;
            /**
             * An int status code; any value is accepted, and 0 is what an unset field reads as.
             */
            private int activityStatus;

            public int getId() {
                return id;
            }

            /**
             * Overwrites the activity's id with no uniqueness check across instances.
             */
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

            public double getActivityAddressLongitude() {
                return activityAddressLongitude;
            }

            public void setActivityAddressLongitude(double activityAddressLongitude) {
                this.activityAddressLongitude = activityAddressLongitude;
            }

            public double getActivityAddressLatitude() {
                return activityAddressLatitude;
            }

            public void setActivityAddressLatitude(double activityAddressLatitude) {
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

            public double getActivityMoney() {
                return activityMoney;
            }

            public void setActivityMoney(double activityMoney) {
                this.activityMoney = activityMoney;
            }

            public double getEntryFee() {
                return entryFee;
            }

            public void setEntryFee(double entryFee) {
                this.entryFee = entryFee;
            }

            public int getActivityIsSafe() {
                return activityIsSafe;
            }

            public void setActivityIsSafe(int activityIsSafe) {
                this.activityIsSafe = activityIsSafe;
            }

            public int getInsuranceId() {
                return insuranceId;
            }

            public void setInsuranceId(int insuranceId) {
                this.insuranceId = insuranceId;
            }

            public int getActivityIsCoupon() {
                return activityIsCoupon;
            }

            public void setActivityIsCoupon(int activityIsCoupon) {
                this.activityIsCoupon = activityIsCoupon;
            }

            /**
             * Returns the whole-number amount exactly as stored; no scaling or rounding happens
             * here.
             */
            public int getActivityCoupon() {
                return activityCoupon;
            }

            public void setActivityCoupon(int activityCoupon) {
                this.activityCoupon = activityCoupon;
            }

            public int getIsShareReduce() {
                return isShareReduce;
            }

            public void setIsShareReduce(int isShareReduce) {
                this.isShareReduce = isShareReduce;
            }

            public int getShareReduceMoney() {
                return shareReduceMoney;
            }

            /**
             * Takes an int, so the caller must deal with the fractional part of any source amount
             * before this point.
             */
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

            public String getActivityAttention() {
                return activityAttention;
            }

            public void setActivityAttention(String activityAttention) {
                this.activityAttention = activityAttention;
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

            public int getCouponsId() {
                return couponsId;
            }

            public void setCouponsId(int couponsId) {
                this.couponsId = couponsId;
            }

            public int getCouponsActivityId() {
                return couponsActivityId;
            }

            public void setCouponsActivityId(int couponsActivityId) {
                this.couponsActivityId = couponsActivityId;
            }

            public Object getBrowseNum() {
                return browseNum;
            }

            public void setBrowseNum(Object browseNum) {
                this.browseNum = browseNum;
            }

            public int getHaveSignNumber() {
                return haveSignNumber;
            }

            public void setHaveSignNumber(int haveSignNumber) {
                this.haveSignNumber = haveSignNumber;
            }

            /**
             * isOnlineActivity, like the other flag fields, is an int rather than a boolean, so
             * callers compare it with a number, and any int is accepted.
             */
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

            public int getActivityStatus() {
                return activityStatus;
            }

            public void setActivityStatus(int activityStatus) {
                this.activityStatus = activityStatus;
            }
        }

        /**
         * An entry record whose own id is separate from its activityId. All its fields are
         * independent, and nothing ties an entry to the enclosing ActivityBean.
         */
        public static class ListBean {

            private int id;
            private int activityId;
            /**
             * activityName and startTime are Object here, although ActivityBean types the same
             * names as String. Reading them as text needs a type check or String.valueOf, which
             * turns null into "null".
             */
            private Object activityName;
            private Object startTime;
            /**
             * orderSerial is kept as a String, so leading zeros and non-digit characters survive
             * unchanged.
             */
            private String orderSerial;
            private String guardianName;
            private String kidsName;
            /**
             * A plain int with no lower bound; a negative or zero count is stored as given.
             */
            private int joinNumber;
            private String updateTime;
            /**
             * tag and joinStatus are int codes with no allowed range enforced here.
             */
            private int tag;
            private int joinStatus;
            /**
             * Stored as given, with no format or length check.
             */
            private String mobile;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getActivityId() {
                return activityId;
            }

            public void setActivityId(int activityId) {
                this.activityId = activityId;
            }

            public Object getActivityName() {
                return activityName;
            }

            public void setActivityName(Object activityName) {
                this.activityName = activityName;
            }

            /**
             * Returns the stored Object without conversion; callers must not assume it is a
             * String.
             */
            public Object getStartTime() {
                return startTime;
            }

            public void setStartTime(Object startTime) {
                this.startTime = startTime;
            }

            public String getOrderSerial() {
                return orderSerial;
            }

            public void setOrderSerial(String orderSerial) {
                this.orderSerial = orderSerial;
            }

            public String getGuardianName() {
                return guardianName;
            }

            public void setGuardianName(String guardianName) {
                this.guardianName = guardianName;
            }

            public String getKidsName() {
                return kidsName;
            }

            public void setKidsName(String kidsName) {
                this.kidsName = kidsName;
            }

            public int getJoinNumber() {
                return joinNumber;
            }

            /**
             * Overwrites the count with no check against joinLimitNum or haveSignNumber in
             * ActivityBean.
             */
            public void setJoinNumber(int joinNumber) {
                this.joinNumber = joinNumber;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public int getTag() {
                return tag;
            }

            public void setTag(int tag) {
                this.tag = tag;
            }

            /**
             * Returns the stored status int, which is 0 when setJoinStatus was never called.
             */
            public int getJoinStatus() {
                return joinStatus;
            }

            public void setJoinStatus(int joinStatus) {
                this.joinStatus = joinStatus;
            }

            /**
             * Returns the same string that setMobile received, or null if it was never set.
             */
            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }
        }
    }
}
