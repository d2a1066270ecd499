/*
 * Holds a response made of a message, a status code and a data payload, nested three levels deep.
 * The outer object owns a DataBean, which holds page counters, a list of CheckrecordEntity items
 * and one ActivityMessageBean describing an activity. Every class is a mutable holder: setters
 * store values as given, getters return them, and no instance shares state with another. Only
 * getCode does any work, because the code is kept as a String and converted to an int each time it
 * is read. Fields that are never set keep Java defaults, so numbers read as 0 and references read
 * as null.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import com.drabedex.app.teacher.campaign.bean.entity.CheckrecordEntity;

import java.util.List;

public class FindnumResponse {

    /**
     * Returned unchanged by getMsg; null until setMsg is called.
     */
    private String msg;
    /**
     * Kept as text even though getCode exposes it as an int, so an unparsable value is accepted
     * here and only fails when it is read.
     */
    private String code;
    /**
     * Null until setData is called, so callers reading nested values through getData must check
     * for that first.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Parses the stored text on every call with Integer.parseInt, so "200" gives 200, "-1" gives
     * -1 and "+5" gives 5. A null code, an empty string, surrounding spaces as in " 200", a
     * decimal such as "200.0" or a value beyond the int range such as "3000000000" throws
     * NumberFormatException instead of returning a default.
     */
    public int getCode() {
        return Integer.parseInt(code);
    }

    /**
     * Takes a String while getCode returns an int, so the value read back is a parsed result, not
     * the object stored here.
     */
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
     * Static, so it can be built and filled on its own without an outer FindnumResponse instance.
     */
    public static class DataBean {

        /**
         * The four page counters are independent ints. Nothing checks that currentPage lies within
         * totalPage or that count matches the list size, and an unset counter reads as 0, which
         * looks the same as a real zero.
         */
        private int totalNum;
        private int totalPage;
        private int count;
        /**
         * A single activity record for the whole page, as opposed to the per-item entries in list;
         * null until setActivityMessage is called.
         */
        private ActivityMessageBean activityMessage;
        private int currentPage;
        /**
         * Null until setList is called; an empty list is stored as given.
         */
        private List<CheckrecordEntity> list;

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public ActivityMessageBean getActivityMessage() {
            return activityMessage;
        }

        public void setActivityMessage(ActivityMessageBean activityMessage) {
            this.activityMessage = activityMessage;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        /**
         * Returns the stored list itself, so adding to or removing from the result changes this
         * DataBean's contents.
         */
        public List<CheckrecordEntity> getList() {
            return list;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later changes the caller makes
         * to that list show up through getList.
         */
        public void setList(List<CheckrecordEntity> list) {
            this.list = list;
        }

        /**
         * A flat record of one activity: names, place, times, prices, counters and int-coded
         * settings, each exposed by a plain getter and setter pair with no checks on values.
         */
        public static class ActivityMessageBean {

            private int activitySchoolId;
            private String activityName;
            private String activityAddress;
            /**
             * Longitude and latitude are stored as doubles with no range check, and both default
             * to 0.0 when never set.
             */
            private double activityAddressLongitude;
            private double activityAddressLatitude;
            private String activityImg;
            /**
             * Times are plain strings with no parsing, so their format is whatever the setter
             * received, and comparing them as dates needs a separate conversion.
             */
            private String createTime;
            private String startTime;
            private String endTime;
            private int joinLimitNum;
            /**
             * Money amounts here are doubles, so fractional values fit but binary rounding
             * applies; for example, 0.1 + 0.2 does not equal 0.3 exactly in double arithmetic.
             */
            private double activityMoney;
            private double entryFee;
            /**
             * Flags such as activityIsSafe, activityIsCoupon, isShareReduce and isOnlineActivity
             * are ints rather than booleans, and any int value is accepted.
             */
            private int activityIsSafe;
            private int insuranceId;
            private int activityIsCoupon;
            private double activityCoupon;
            private int isShareReduce;
            private double shareReduceMoney;
            private int activityShareNum;
            /**
             * The three rebate fields are typed Object, so they accept any value, and callers must
             * check its runtime type before casting; they are null until set.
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
             * Also typed Object, unlike the int counters around it, so reading it as a number
             * needs a type check first.
             */
            private Object browseNum;
            private int haveSignNumber;
            private int isOnlineActivity;
            private String joinEndTime;
            /**
             * The record's own id, read through getId, which is kept apart from activitySchoolId,
             * insuranceId, couponsId and couponsActivityId, since those hold separate values.
             */
            private int id;
            private int activityStatus;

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

            public double getActivityCoupon() {
                return activityCoupon;
            }

            public void setActivityCoupon(double activityCoupon) {
                this.activityCoupon = activityCoupon;
            }

            public int getIsShareReduce() {
                return isShareReduce;
            }

            public void setIsShareReduce(int isShareReduce) {
                this.isShareReduce = isShareReduce;
            }

            public double getShareReduceMoney() {
                return shareReduceMoney;
            }

            public void setShareReduceMoney(double shareReduceMoney) {
                this.shareReduceMoney = shareReduceMoney;
            }

            public int getActivityShareNum() {
                return activityShareNum;
            }

            public void setActivityShareNum(int activityShareNum) {
                this.activityShareNum = activityShareNum;
            }

            /**
             * Returns whatever object was stored, possibly null, with no conversion.
             */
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

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Status is an int code with no range enforced; the setter stores any value, and an
             * unset status reads as 0.
             */
            public int getActivityStatus() {
                return activityStatus;
            }

            public void setActivityStatus(int activityStatus) {
                this.activityStatus = activityStatus;
            }
        }


    }
}
