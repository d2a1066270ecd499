/*
 * Plain data holder for a response made of a message, an integer code and a data part that pairs
 * one activity record with one join record. QrcodeyanzResponse owns a DataBean, and the DataBean
 * owns an ActivityBean and an ActivityJoinDTOBean. Each level is reached through its getter and
 * stays null until its setter is called. No method computes or checks anything: each setter stores
 * the value it is given and each getter returns it. The beans therefore share no state and need no
 * particular order of calls.
 */
package com.drabedex.app.teacher.campaign.bean.response;

/**
 * Top-level envelope. msg and code sit beside data, and data is null until setData is called. A
 * chained read such as getData().getActivity().getActivityName() therefore throws
 * NullPointerException when either data or activity has not been set, so callers should check each
 * level before going down.
 */
public class QrcodeyanzResponse {


    private String msg;
    /**
     * code is a primitive int, so an instance whose code was never set reads 0, and that cannot be
     * told apart from a real code of 0.
     */
    private int code;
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
     * Static nested class, so it holds no reference to an outer QrcodeyanzResponse and can be
     * built on its own with new QrcodeyanzResponse.DataBean(). It simply holds the two parts side
     * by side.
     */
    public static class DataBean {

        private ActivityBean activity;
        /**
         * activityJoinDTO can be set without activity, and activity without it. The getter for a
         * part that was never set returns null.
         */
        private ActivityJoinDTOBean activityJoinDTO;

        public ActivityBean getActivity() {
            return activity;
        }

        public void setActivity(ActivityBean activity) {
            this.activity = activity;
        }

        public ActivityJoinDTOBean getActivityJoinDTO() {
            return activityJoinDTO;
        }

        public void setActivityJoinDTO(ActivityJoinDTOBean activityJoinDTO) {
            this.activityJoinDTO = activityJoinDTO;
        }

        /**
         * Flat record of an activity's settings and counters. Every value is stored as given, with
         * no range or consistency checks. For example, nothing compares joinLimitNum with
         * haveSignNumber or checks that entryFee is not negative.
         */
        public static class ActivityBean {

            /**
             * id and the other int identifiers (activitySchoolId, insuranceId, couponsId,
             * couponsActivityId) default to 0 when never set. An id of 0 therefore reads the same
             * as an absent one.
             */
            private int id;
            private int activitySchoolId;
            private String activityName;
            private String activityAddress;
            /**
             * The coordinates are primitive doubles defaulting to 0.0. A bean with no location set
             * reports the point 0.0, 0.0 rather than null, so a real position cannot be told apart
             * from a missing one by value alone.
             */
            private double activityAddressLongitude;
            private double activityAddressLatitude;
            private String activityImg;
            /**
             * Every time value in this bean is kept as raw text. Nothing here parses it, checks
             * its format, or checks that startTime precedes endTime or that joinEndTime falls
             * before either.
             */
            private String createTime;
            private String startTime;
            private String endTime;
            private int joinLimitNum;
            /**
             * Amounts are doubles, so a decimal value such as 0.1 is held as the nearest binary
             * fraction rather than exactly. Sums of several amounts can therefore differ slightly
             * from the decimal result.
             */
            private double activityMoney;
            private double entryFee;
            /**
             * Settings such as activityIsSafe, activityIsCoupon, isShareReduce and
             * isOnlineActivity are held as int rather than boolean. Any int is accepted, and one
             * never set reads 0.
             */
            private int activityIsSafe;
            private int insuranceId;
            private int activityIsCoupon;
            private double activityCoupon;
            private int isShareReduce;
            private double shareReduceMoney;
            private int activityShareNum;
            /**
             * The three rebate fields are typed Object, so they can hold a value of any type or
             * null. A caller must check the runtime type with instanceof before casting, or a
             * ClassCastException follows.
             */
            private Object activityRebateStatus;
            private Object activityRebateMoney;
            private Object activityRebateExpiry;
            private String activityDescription;
            private String activityAttention;
            private int activityStatus;
            private String activityMobile;
            private int activityAttentionNum;
            private int greatNumber;
            private String activityCategory;
            /**
             * signLimit and ageRangeLimit are kept as plain strings. Nothing here splits them into
             * bounds or validates their content.
             */
            private String signLimit;
            private String ageRangeLimit;
            private int isOnlineActivity;
            private String joinEndTime;
            private int haveSignNumber;
            private int couponsId;
            private int couponsActivityId;
            /**
             * Unlike activityShareNum, greatNumber and haveSignNumber, browseNum has no numeric
             * type here. Reading it as a number needs a null and type check first.
             */
            private Object browseNum;

            /**
             * The accessors below only read and write their matching field. No setter rejects or
             * normalises input, so negative counts, empty strings and nulls are all stored as
             * given.
             */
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
             * Returns the stored Object unchanged, or null when the field was never set.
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
        }

        /**
         * One join record. userId and activityId are plain ints, and no code here checks that
         * activityId equals ActivityBean.id or links this record to the activity stored beside it.
         */
        public static class ActivityJoinDTOBean {

            private int id;
            private int userId;
            private int activityId;
            private String orderSerial;
            private String guardianName;
            /**
             * guardianIdCard is Object while kidsIdCard is String, so the two identity fields need
             * different handling. The first may hold a value of any type, or null, and must be
             * type-checked before it is used as text.
             */
            private Object guardianIdCard;
            private String kidsName;
            private String kidsIdCard;
            private String userMobile;
            /**
             * joinNumber and joinTotalMoney are stored separately. Nothing here derives the total
             * from joinNumber, from ActivityBean.entryFee or from activityMoney.
             */
            private int joinNumber;
            private String joinTime;
            /**
             * isShare, joinStatus and tag are ints with no restriction on value. One never set
             * reads 0.
             */
            private int isShare;
            private double joinTotalMoney;
            private int joinStatus;
            private String updateTime;
            private int tag;
            /**
             * joinQrCode is typed Object, so whatever value was stored comes back unchanged, with
             * no conversion to text or image data.
             */
            private Object joinQrCode;

            /**
             * Like those of ActivityBean, these accessors only read and write their matching
             * field, with no checks.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public int getActivityId() {
                return activityId;
            }

            public void setActivityId(int activityId) {
                this.activityId = activityId;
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

            public Object getGuardianIdCard() {
                return guardianIdCard;
            }

            public void setGuardianIdCard(Object guardianIdCard) {
                this.guardianIdCard = guardianIdCard;
            }

            public String getKidsName() {
                return kidsName;
            }

            public void setKidsName(String kidsName) {
                this.kidsName = kidsName;
            }

            public String getKidsIdCard() {
                return kidsIdCard;
            }

            public void setKidsIdCard(String kidsIdCard) {
                this.kidsIdCard = kidsIdCard;
            }

            public String getUserMobile() {
                return userMobile;
            }

            public void setUserMobile(String userMobile) {
                this.userMobile = userMobile;
            }

            public int getJoinNumber() {
                return joinNumber;
            }

            public void setJoinNumber(int joinNumber) {
                this.joinNumber = joinNumber;
            }

            public String getJoinTime() {
                return joinTime;
            }

            public void setJoinTime(String joinTime) {
                this.joinTime = joinTime;
            }

            public int getIsShare() {
                return isShare;
            }

            public void setIsShare(int isShare) {
                this.isShare = isShare;
            }

            public double getJoinTotalMoney() {
                return joinTotalMoney;
            }

            public void setJoinTotalMoney(double joinTotalMoney) {
                this.joinTotalMoney = joinTotalMoney;
            }

            public int getJoinStatus() {
                return joinStatus;
            }

            public void setJoinStatus(int joinStatus) {
                this.joinStatus = joinStatus;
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
             * May return null, or an object of any type. Callers expecting a particular type must
             * check it with instanceof before casting.
             */
            public Object getJoinQrCode() {
                return joinQrCode;
            }

            public void setJoinQrCode(Object joinQrCode) {
                this.joinQrCode = joinQrCode;
            }
        }
    }
}
