/*
 * Carries the result of verifying a scanned shared QR code. It holds ids, an order serial,
 * guardian and child names, a head count, an update time, a verified tag, a join status and the
 * guardian's mobile. Every method is a plain getter or setter, and nothing validates the codes or
 * parses the time string.
 */
package com.drabedex.app.teacher.campaign.bean.entity;

/**
 * @usedsence  分享二维码扫码验证返回数据
 */
public class QrcodeyanzEntity {
    /**
     *  id
     */
    private int id;
    /**
     *  参团活动id
     */
    private int activityId;
    /**
     *  订单号
     */
    private String orderSerial;
    /**
     *  家长姓名
     */
    private String guardianName;
    /**
     *  孩子姓名
     */
    private String kidsName;
    /**
     *  参团人数
     */
    private int joinNumber;
    /**
     *  更新时间
     */
    private String updateTime;
    /**
     *  1 是已验证  0是未验证
     */
    private int tag;
    /**
     * 1 已报名
     * 32 已签到
     * 4 已支付
     * 5 已退款
     */
    private int joinStatus;
    /**
     * 扫码签到返回家长的电话号码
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

    public void setJoinNumber(int joinNumber) {
        this.joinNumber = joinNumber;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * An unset tag is 0, which the field comment lists as unverified. A newly built object
     * therefore reads as not verified.
     */
    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    /**
     * The listed status codes are 1, 32, 4 and 5. An unset status is 0, which matches none of
     * them, so code comparing against the listed codes falls through for it.
     */
    public int getJoinStatus() {
        return joinStatus;
    }

    public void setJoinStatus(int joinStatus) {
        this.joinStatus = joinStatus;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
