/*
 * Stores an estimated refund breakdown for an activity. It holds the start time, fees, an
 * insurance amount, a head count, the refund total, the promotion reward total, a coupon deduction
 * and three 0/1 flags. Each amount is kept exactly as given. No method here computes returnMoney
 * or any other total from the remaining fields, so the figures are only as consistent as the data
 * set into them.
 */
package com.drabedex.app.teacher.campaign.bean.entity;

/**
 * @describe 预估退款的详情数据类
 * @remarks   预估活动费用和自动退款流程 （老师可以点击查看具体的退款数额）
 */
public class RefundMoneyDetailsEntity {
    private String startTime; // 活动开始时间
    private double entryFee;//报名费金额
    private double activityMoney; //报名费金额
    private double safeMoney; //校盟保险金额
    /**
     * The head count is a double, so a value such as 3 reads back as 3.0. Cast it to an int
     * wherever a whole count is needed.
     */
    private double joinNumber;//参团人数
    private double returnMoney; //活动退款总金额
    private double shareMoney; //推广奖励总金额
    private double couponsMoney; //优惠券抵扣
    /**
     * All three flags start at 0, meaning not involved, until set. A flag of 0 says nothing about
     * whether its matching amount field is also zero.
     */
    private int isCoupons = 0;// 1 是有优惠券参与的   0是没有参与的
    private int isShare= 0; // 1 是有推广奖励的  0是没有推广奖励的
    private int isSafe = 0; //  1 是购买了校盟保险的  0是没有购买校盟保险的

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public double getEntryFee() {
        return entryFee;
    }

    public void setEntryFee(double entryFee) {
        this.entryFee = entryFee;
    }

    public double getActivityMoney() {
        return activityMoney;
    }

    public void setActivityMoney(double activityMoney) {
        this.activityMoney = activityMoney;
    }

    public double getSafeMoney() {
        return safeMoney;
    }

    public void setSafeMoney(double safeMoney) {
        this.safeMoney = safeMoney;
    }

    public double getJoinNumber() {
        return joinNumber;
    }

    public void setJoinNumber(double joinNumber) {
        this.joinNumber = joinNumber;
    }

    public double getReturnMoney() {
        return returnMoney;
    }

    public void setReturnMoney(double returnMoney) {
        this.returnMoney = returnMoney;
    }

    public double getShareMoney() {
        return shareMoney;
    }

    public void setShareMoney(double shareMoney) {
        this.shareMoney = shareMoney;
    }

    public double getCouponsMoney() {
        return couponsMoney;
    }

    public void setCouponsMoney(double couponsMoney) {
        this.couponsMoney = couponsMoney;
    }

    public int getIsCoupons() {
        return isCoupons;
    }

    public void setIsCoupons(int isCoupons) {
        this.isCoupons = isCoupons;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public int getIsSafe() {
        return isSafe;
    }

    public void setIsSafe(int isSafe) {
        this.isSafe = isSafe;
    }
}
