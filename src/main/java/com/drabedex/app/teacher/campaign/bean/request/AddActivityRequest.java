/*
 * Mutable, Serializable holder for the fields of an activity form, filled through setters and read
 * back through getters. The creating user's id is read from MySPreferences once, in the
 * constructor, and kept in a final field that only toString exposes. Yes/no flags use 1 for yes
 * and 2 for no. Some flags have boolean getters and setters that convert through that encoding,
 * while others pass the raw int. A few getters turn null into "" or 0, and getActivityAttention
 * and getWordJson also write the "" back into the field, which changes what toString prints
 * afterwards.
 */
package com.drabedex.app.teacher.campaign.bean.request;

import android.text.TextUtils;

import com.drabedex.app.teacher.utilitys.MySPreferences;

import java.io.File;
import java.io.Serializable;

/**
 * Implements Serializable, so every non-transient field, including coverFile, goes along when an
 * instance is serialized; java.io.File is itself Serializable.
 */
public class AddActivityRequest implements Serializable {
    /**
     * Flags use 1 and 2, not 1 and 0, so an int field left at its default of 0 is neither TRUE nor
     * FALSE; getBOOL(int) and the boolean getters read 0 as false.
     */
    public static final int TRUE = 1;
    public static final int FALSE = 2;
    /**
     * Final and assigned only in the constructor, with no getter or setter, so its value is fixed
     * for the life of the instance.
     */
    private final long userId;
    /**
     * 活动ID
     */
    private Integer activitySchoolId;
    /**
     * 活动名称
     */
    private String activityName;
    /**
     * 活动地址
     * 如果是线上活动，显示：线上活动
     */
    private String activityAddress;
    /**
     * 活动图片
     */
    private String activityImg;
    /**
     * 活动封面文件
     */
    private File coverFile;
    /**
     * 活动图片地址
     */
    private String imageUrl;
    /**
     * 开始时间
     */
    private String startTime;
    /**
     * 结束时间
     */
    private String endTime;
    /**
     * 参与名额
     */
    private Integer joinLimitNum = 1000000;
    /**
     * 活动金额，大于 0=分组，等于 0=不分组
     */
    private double activityMoney;
    /**
     * 活动入场费，默认 0，通常入场费和活动金额只填一个即可，填活动金额，则不需要填入场费
     */
    private double entryFee = 0.00;
    /**
     * 保险ID
     */
    private Integer insuranceId = 0;
    /**
     * 是否优惠券 1 是 2否
     */
    private int activityIsCoupon = FALSE;
    /**
     * 优惠券金额
     */
    private double activityCoupon;
    /**
     * 是否分享抵费 1是 2否
     */
    private int isShareReduce = FALSE;
    /**
     * 多少人次分享抵 1 元费 ，如果 is_share_reduce=1 则不能为空
     */
    private Double shareReduceMoney;
    /**
     * 活动描述
     */
    private String activityDescription = "";
    /**
     * 活动购票注意 如果不为空，有注意事项，否则没有注意事项
     */
    private String activityAttention = "";
    /**
     * 活动状态 是否删除 1正常 2删除 3结束
     */
    private int activityStatus;
    /**
     * 是否编辑了封面或标题
     */
    private boolean isUpdate = false;
    /**
     * 活动主办方联系电话
     */
    private String activityMobile;
    /**
     * 活动主办方类别，商家 家长 老师 学校
     */
    private String activityCategory;
    /**
     * 活动签到是否最多只能签一次
     */
    private String signLimit;
    /**
     * 活动年龄范围限制
     */
    private String ageRangeLimit;
    /**
     * 是否是线上活动 1是 2否
     */
    private int isOnlineActivity;
    /**
     * 截止报名时间
     */
    private String joinEndTime;
    /**
     * 活动天数，天数大于1要在活动详情显示
     */
    private int activityDay;
    /**
     * 每天费用
     */
    private double eachAmount;
    /**
     * 活动经度
     */
    private double activityAddressLongitude;
    /**
     * 活动纬度
     */
    private double activityAddressLatitude;
    /**
     * 活动id
     */
    private Integer id;
    /**
     * 优惠券id
     */
    private int couponsId;
    /**
     * 点赞数
     */
    private int greatNumber;
    /**
     * 优惠券活动表id
     */
    private int couponsActivityId;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 是否已经投保 1为是 2为未投保
     */
    private int activityIsSafe = FALSE;
    /**
     * 活动 分享数
     */
    private int activityShareNum;
    /**
     * 活动 关注数
     */
    private int activityAttentionNum;
    /**
     * 活动 已报名人数
     */
    private int haveSignNumber;
    /**
     * 只有：1、体育赛训；2、艺术赛训；3、语言留学；7、遛娃游学；6、升学帮带，可选择这里。0表示普通
     */
    private Integer tag;
    /**
     * 是否支持退款, 1 是 2否
     */
    private Integer isSupportRefund = TRUE;
    /**
     * 线上活动目标
     */
    private String onlineAddress;
    /**
     * 类型id
     */
    private String typeIds;
    /**
     * 是否可以分享抵费 1分享抵费 2无分享抵费
     */
    private int isShareScheme = TRUE;
    /**
     * 是否可以重复报名 1是 2否
     */
    private int isRepeatJoin = FALSE;
    /**
     * 是否参与活动方案 1参与 2不参与
     */
    private int isUseScheme = FALSE;
    /**
     * 活动方案是否过期
     */
    private boolean isExpired = false;
    /**
     * 报名开始时间
     */
    private String joinStartTime = "";
    /**
     * posterId starts as null, while activitySign starts at 0, so getActivitySign returns 0 rather
     * than null until a setter replaces it.
     */
    private Integer posterId;
    private Integer activitySign = 0;

    /**
     * This group has plain getters and setters and no link in code to the activity-prefixed fields
     * above; name and activityName, or longitude and activityAddressLongitude, are stored and
     * returned independently.
     */
    private String name;
    private String image1;
    private String phone;
    private String address;
    private double longitude;
    private double latitude;
    private String wordJson;

    /**
     * Reads the preference under the key "userId" at construction, so a later change to that
     * preference does not reach an instance already built.
     */
    public AddActivityRequest() {
        userId = MySPreferences.getLong("userId");
    }

    public Integer getActivitySign() {
        return activitySign;
    }

    public void setActivitySign(Integer activitySign) {
        this.activitySign = activitySign;
    }

    public Integer getPosterId() {
        return posterId;
    }

    public void setPosterId(Integer posterId) {
        this.posterId = posterId;
    }

    public String getJoinStartTime() {
        return joinStartTime;
    }

    public void setJoinStartTime(String joinStartTime) {
        this.joinStartTime = joinStartTime;
    }

    /**
     * Plain boolean starting false; its setter follows the bean name setExpired rather than
     * setIsExpired.
     */
    public boolean isExpired() {
        return isExpired;
    }

    public void setExpired(boolean expired) {
        isExpired = expired;
    }

    /**
     * Stores TRUE (1) for true and FALSE (2) for false; the getter returns true only when the
     * field equals 1, so the pair round-trips a boolean.
     */
    public void setIsUseScheme(boolean isUseScheme) {
        this.isUseScheme = isUseScheme ? TRUE : FALSE;
    }

    public boolean getIsUseScheme() {
        return this.isUseScheme == TRUE;
    }

    /**
     * Same 1/2 encoding as isUseScheme, starting at FALSE, so a new request reports false until
     * setIsRepeatJoin(true) is called.
     */
    public boolean getIsRepeatJoin() {
        return this.isRepeatJoin == TRUE;
    }

    public void setIsRepeatJoin(boolean isRepeatJoin) {
        this.isRepeatJoin = isRepeatJoin ? TRUE : FALSE;
    }

    /**
     * Starts at TRUE, unlike isUseScheme and isRepeatJoin, so a new request reports true here.
     */
    public boolean getIsShareScheme() {
        return this.isShareScheme == TRUE;
    }

    public void setIsShareScheme(boolean isShareScheme) {
        this.isShareScheme = isShareScheme ? TRUE : FALSE;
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

    public String getTypeIds() {
        // Substitutes "" for null in the returned value only; the field keeps null, so toString
        // still prints typeIds='null'.
        return typeIds == null ? "" : typeIds;
    }

    public void setTypeIds(String typeIds) {
        this.typeIds = typeIds;
    }

    /**
     * Boxed with no default, so this returns null until set; nothing here assigns the 0 that the
     * field doc lists for the ordinary case.
     */
    public Integer getTag() {
        return tag;
    }

    public void setTag(Integer tag) {
        this.tag = tag;
    }

    /**
     * Starts false and changes only through setUpdate.
     */
    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Converts a boolean to the 1/2 encoding: getBOOL(true) is 1 and getBOOL(false) is 2, the form
     * the raw int setters such as setActivityIsCoupon take.
     */
    public static int getBOOL(boolean b) {
        return b ? TRUE : FALSE;
    }

    /**
     * Inverse of the overload above for 1 and 2, but every other input also maps: only 1 gives
     * true, so 2, 0 and any other int all give false.
     */
    public static boolean getBOOL(int b) {
        return b == TRUE;
    }

    public Integer getActivitySchoolId() {
        return activitySchoolId;
    }

    public void setActivitySchoolId(Integer activitySchoolId) {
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

    public String getActivityImg() {
        return activityImg;
    }

    public void setActivityImg(String activityImg) {
        this.activityImg = activityImg;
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

    public Integer getJoinLimitNum() {
        // Returns 0 when the field is null, e.g. after setJoinLimitNum(null); otherwise it returns
        // the default of 1000000 or the value last set.
        return joinLimitNum == null ? 0 : joinLimitNum;
    }

    public void setJoinLimitNum(Integer joinLimitNum) {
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

    /**
     * Boxed, so it can be null after setInsuranceId(null) even though it starts at 0; callers that
     * unbox the result must allow for that.
     */
    public Integer getInsuranceId() {
        return insuranceId;
    }

    public void setInsuranceId(Integer insuranceId) {
        this.insuranceId = insuranceId;
    }

    // 返回已设置的值
    public int getActivityIsCoupon() {
        return activityIsCoupon;
    }

    /**
     * Stores the int as given, so a value other than TRUE or FALSE is kept as is and reads as
     * false through getBOOL(int).
     */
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

    /**
     * Takes the raw 1/2 value; wrap a boolean with getBOOL(boolean) before calling.
     */
    public void setIsShareReduce(int isShareReduce) {
        this.isShareReduce = isShareReduce;
    }

    public Double getShareReduceMoney() {
        // Boxed Double with no default, so this returns null until a value is set; unboxing a null
        // result into a double throws NullPointerException.
        return shareReduceMoney;
    }

    public void setShareReduceMoney(Double shareReduceMoney) {
        this.shareReduceMoney = shareReduceMoney;
    }

    public String getActivityDescription() {
        return activityDescription;
    }

    public void setActivityDescription(String activityDescription) {
        this.activityDescription = activityDescription;
    }

    public String getActivityAttention() {
        // TextUtils.isEmpty is true for both null and "", so a null field is replaced with "" and
        // written back; after the first call the field stays non-null unless the setter stores
        // null again.
        if (TextUtils.isEmpty(activityAttention))
            activityAttention = "";
        return activityAttention;
    }

    public void setActivityAttention(String activityAttention) {
        this.activityAttention = activityAttention;
    }

    public int getActivityStatus() {
        // No initializer, so this returns 0 until set, a value outside the 1, 2 and 3 listed for
        // the field.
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
        // No initializer, so a new request holds 0 here, which getBOOL(int) reads as false.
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

    public int getActivityDay() {
        return activityDay;
    }

    public void setActivityDay(int activityDay) {
        this.activityDay = activityDay;
    }

    public double getEachAmount() {
        return eachAmount;
    }

    public void setEachAmount(double eachAmount) {
        this.eachAmount = eachAmount;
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

    public int getGreatNumber() {
        return greatNumber;
    }

    public void setGreatNumber(int greatNumber) {
        this.greatNumber = greatNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getActivityIsSafe() {
        // Starts at FALSE (2), so a new request reads as not insured until set.
        return activityIsSafe;
    }

    public void setActivityIsSafe(int activityIsSafe) {
        this.activityIsSafe = activityIsSafe;
    }

    public int getActivityShareNum() {
        return activityShareNum;
    }

    public void setActivityShareNum(int activityShareNum) {
        this.activityShareNum = activityShareNum;
    }

    public int getActivityAttentionNum() {
        return activityAttentionNum;
    }

    public void setActivityAttentionNum(int activityAttentionNum) {
        this.activityAttentionNum = activityAttentionNum;
    }

    public int getHaveSignNumber() {
        return haveSignNumber;
    }

    public void setHaveSignNumber(int haveSignNumber) {
        this.haveSignNumber = haveSignNumber;
    }

    public Integer getId() {
        // Boxed with no default, so it returns null on a new request.
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public File getCoverFile() {
        // Returns the stored File reference, null until setCoverFile is called.
        return coverFile;
    }

    public void setCoverFile(File coverFile) {
        this.coverFile = coverFile;
    }

    public String getOnlineAddress() {
        // Like getTypeIds, returns "" for null without changing the field.
        return onlineAddress == null ? "" : onlineAddress;
    }

    public void setOnlineAddress(String onlineAddress) {
        this.onlineAddress = onlineAddress;
    }

    public boolean getIsSupportRefund() {
        // Comparing the Integer field with the int constant unboxes it; the initializer and
        // setIsSupportRefund only ever assign TRUE or FALSE, so in the shown code the field is
        // never null when this runs.
        return isSupportRefund == TRUE;
    }

    public void setIsSupportRefund(boolean supportRefund) {
        this.isSupportRefund = supportRefund ? TRUE : FALSE;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getImage1() {
        return image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getWordJson() {
        // Same write-back as getActivityAttention, but it checks only for null: an empty string is
        // returned unchanged, while null becomes "" in both the field and the result.
        if (wordJson == null)
            wordJson = "";
        return wordJson;
    }

    public void setWordJson(String wordJson) {
        this.wordJson = wordJson;
    }

    /**
     * No other member reads userId, so this string is the only place its value can be seen.
     */
    @Override
    public String toString() {
        // Prints the stored fields, not the getter results. activityIsCoupon shows the value
        // last set. The fields that getActivityAttention or getWordJson have
        // already filled show '' instead of null. coverFile prints through File.toString, and
        // userId comes last.
        return "AddActivityRequest{" + "activitySchoolId=" + activitySchoolId + ", activityName='" + activityName
                + '\'' + ", activityAddress='" + activityAddress + '\'' + ", activityImg='" + activityImg + '\''
                + ", coverFile=" + coverFile + ", imageUrl='" + imageUrl + '\'' + ", startTime='" + startTime + '\''
                + ", endTime='" + endTime + '\'' + ", joinLimitNum=" + joinLimitNum + ", activityMoney="
                + activityMoney + ", entryFee=" + entryFee + ", insuranceId=" + insuranceId + ", activityIsCoupon="
                + activityIsCoupon + ", activityCoupon=" + activityCoupon + ", isShareReduce=" + isShareReduce
                + ", shareReduceMoney=" + shareReduceMoney + ", activityDescription='" + activityDescription + '\''
                + ", activityAttention='" + activityAttention + '\'' + ", activityStatus=" + activityStatus
                + ", isUpdate=" + isUpdate + ", activityMobile='" + activityMobile + '\'' + ", activityCategory='"
                + activityCategory + '\'' + ", signLimit='" + signLimit + '\'' + ", ageRangeLimit='" + ageRangeLimit
                + '\'' + ", isOnlineActivity=" + isOnlineActivity + ", joinEndTime='" + joinEndTime + '\''
                + ", activityDay=" + activityDay + ", eachAmount=" + eachAmount + ", activityAddressLongitude="
                + activityAddressLongitude + ", activityAddressLatitude=" + activityAddressLatitude + ", id=" + id
                + ", couponsId=" + couponsId + ", greatNumber=" + greatNumber + ", couponsActivityId="
                + couponsActivityId + ", createTime='" + createTime + '\'' + ", activityIsSafe=" + activityIsSafe
                + ", activityShareNum=" + activityShareNum + ", activityAttentionNum=" + activityAttentionNum
                + ", haveSignNumber=" + haveSignNumber + ", tag=" + tag + ", isSupportRefund=" + isSupportRefund
                + ", onlineAddress='" + onlineAddress + '\'' + ", typeIds='" + typeIds + '\'' + ", isShareScheme="
                + isShareScheme + ", isRepeatJoin=" + isRepeatJoin + ", isUseScheme=" + isUseScheme + ", isExpired="
                + isExpired + ", joinStartTime='" + joinStartTime + '\'' + ", posterId=" + posterId + ", name='" + name
                + '\'' + ", image1='" + image1 + '\'' + ", phone='" + phone + '\'' + ", address='" + address + '\''
                + ", longitude=" + longitude + ", latitude=" + latitude + ", wordJson='" + wordJson + '\'' + ", userId="
                + userId + '}';
    }

}
