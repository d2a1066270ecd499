/*
 * Serializable holder for one activity's full detail record, filled through setters or by
 * deserialization and read back through getters, with no logic beyond a few flag conversions.
 * Three int flags, isRepeatJoin, isShareScheme and isSupportRefund, are read as booleans that are
 * true only for the value 1, and isSupportRefund also reads true while null. Two fields have
 * non-zero defaults, isSupportRefund at 1 and isUseScheme at 2, so a fresh instance differs from
 * an all-zero one. Time values stay as unparsed strings and several fields are typed Object, so
 * interpreting them is left to callers.
 */
package com.drabedex.app.teacher.campaign.bean.entity;

import java.io.Serializable;

/**
 * Description:根据活动Id和用户id 返回活动具体信息的Entity
 */
public class ActivityActionResponseEntity implements Serializable {

    private int id;
    private int activitySchoolId;
    private String activityName;
    private String activityAddress;
    /**
     * Coordinates are primitive doubles, so a record without coordinates reads as 0.0, 0.0 rather
     * than null, and nothing here checks their range.
     */
    private double activityAddressLongitude;
    private double activityAddressLatitude;
    private String activityImg;
    /**
     * createTime, startTime and endTime are raw strings; nothing in this class parses, formats or
     * compares them, so their order is not checked.
     */
    private String createTime;
    private String startTime;
    private String endTime;
    /**
     * joinLimitNum is never compared with haveSignNumber in this class, so a sign count above the
     * limit is stored as given.
     */
    private int joinLimitNum;
    /**
     * Amounts are binary doubles, so a value such as 0.1 is not exact. activityMoney, entryFee and
     * shareReduceMoney are independent, and no total is derived from them here.
     */
    private double activityMoney;
    /**
     * activityIsSafe, activityIsCoupon and isShareReduce are exposed as raw ints, unlike the flags
     * further down whose getters reduce them to booleans.
     */
    private int activityIsSafe;
    private int activityIsCoupon;
    private int activityCoupon;
    private int isShareReduce;
    private double shareReduceMoney;
    private int activityShareNum;
    /**
     * The three rebate fields are typed Object, so they hold whatever value deserialization
     * supplies, and a caller has to check its type before casting.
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
     * The posterId and schoolName accessors sit above their field declarations; placement has no
     * effect, and the fields default to 0 and null.
     */
    public int getPosterId() {
        return posterId;
    }

    public void setPosterId(int posterId) {
        this.posterId = posterId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    private String schoolName;
    private int posterId;

    /**
     * Returns the boxed value, which is 2 unless changed. After setIsUseScheme(null) it returns
     * null, and unboxing that into an int throws NullPointerException.
     */
    public Integer getIsUseScheme() {
        return isUseScheme;
    }

    public void setIsUseScheme(Integer isUseScheme) {
        this.isUseScheme = isUseScheme;
    }

    /**
     * True only when the stored int is exactly 1; 0, 2 or -1 all read as false. The setter takes
     * the raw int, so the getter and setter types differ.
     */
    public boolean getIsRepeatJoin() {
        return isRepeatJoin == 1;
    }

    public void setIsRepeatJoin(int isRepeatJoin) {
        this.isRepeatJoin = isRepeatJoin;
    }

    /**
     * Same rule as getIsRepeatJoin: setIsShareScheme(1) gives true, and any other int gives false.
     */
    public boolean getIsShareScheme() {
        return isShareScheme == 1;
    }

    public void setIsShareScheme(int isShareScheme) {
        this.isShareScheme = isShareScheme;
    }

    /**
     * Reads true for null as well as for 1, so an unset or missing value counts as refund
     * supported. setIsSupportRefund(0) or setIsSupportRefund(2) makes it false.
     */
    public boolean getIsSupportRefund() {
        return isSupportRefund == null || isSupportRefund == 1;
    }

    public void setIsSupportRefund(Integer isSupportRefund) {
        this.isSupportRefund = isSupportRefund;
    }

    private int isRepeatJoin;
    private int isShareScheme;
    /**
     * Starts at 1, so a new instance reports refund support until a different value is set.
     */
    private Integer isSupportRefund = 1;
    private String ageRangeLimit;
    /**
     * isOnlineActivity stays a raw int with no boolean getter; callers compare its value
     * themselves.
     */
    private int isOnlineActivity;
    /**
     * The join window strings joinStartTime and joinEndTime are kept apart from startTime and
     * endTime and, like them, are never parsed here.
     */
    private String joinEndTime;
    private int haveSignNumber;
    private int couponsId;
    private int couponsActivityId;
    /**
     * browseNum is typed Object, like the rebate fields, so it may hold a number or any other
     * deserialized value.
     */
    private Object browseNum;
    private double entryFee;
    private int insuranceId;
    private String onlineAddress;
    /**
     * Defaults to 2, not 0 or null, so a fresh instance already returns 2 from getIsUseScheme.
     */
    private Integer isUseScheme = 2;
    private String joinStartTime;

    public String getOnlineAddress() {
        return onlineAddress;
    }

    public void setOnlineAddress(String onlineAddress) {
        this.onlineAddress = onlineAddress;
    }

    /**
     * signLimit is a free string with no parsing or validation in this class.
     */
    private String signLimit;

    /**
     * activitySign is boxed and has no default, so its getter returns null until it is set. This
     * differs from the CampaignOngingEntity getter, which turns null into 0.
     */
    private Integer activitySign;

    public Integer getActivitySign() {
        return activitySign;
    }

    public void setActivitySign(Integer activitySign) {
        this.activitySign = activitySign;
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

    public String getJoinStartTime() {
        return joinStartTime;
    }

    public void setJoinStartTime(String joinStartTime) {
        this.joinStartTime = joinStartTime;
    }
}
