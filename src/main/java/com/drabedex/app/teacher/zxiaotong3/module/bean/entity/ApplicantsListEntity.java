/*
 * Mutable record for one sign-up to an activity class. It holds ids, child and guardian names,
 * phone, time, message, sign count, paid amount, refund and ticket flags, and a list of
 * JoinWordDTOListBean entries. Every member is a plain getter or setter with no checks; numeric
 * fields default to 0 and references to null until set.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.util.List;

/**
 * @Description：活动课报名列表
 */
public class ApplicantsListEntity   {
    private int joinId;//报名ID
    private String kidsName;//宝宝姓名
    private String userMobile;//手机号
    private String joinTime;//报名时间
    private String guardianName;//家长姓名
    private String message;//报名留言
    private int signNumber;
    /**
     * Held as a float, which keeps about seven significant digits, so amounts are approximate;
     * 0.1f is not exactly one tenth.
     */
    private float joinMoney;
    private int refundTag;
    private int ticketStatus;
    /**
     * An int flag rather than a boolean; what each value means is left to callers.
     */
    private int isFree; //是否免费
    private List<JoinWordDTOListBean> joinWordDTOList;

    public int getJoinId() {
        return joinId;
    }

    public void setJoinId(int joinId) {
        this.joinId = joinId;
    }

    public String getKidsName() {
        return kidsName;
    }

    public void setKidsName(String kidsName) {
        this.kidsName = kidsName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public String getGuardianName() {
        return guardianName;
    }

    public void setGuardianName(String guardianName) {
        this.guardianName = guardianName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public float getJoinMoney() {
        return joinMoney;
    }

    public void setJoinMoney(float joinMoney) {
        this.joinMoney = joinMoney;
    }

    public int getRefundTag() {
        return refundTag;
    }

    public void setRefundTag(int refundTag) {
        this.refundTag = refundTag;
    }

    public int getTicketStatus() {
        return ticketStatus;
    }

    public void setTicketStatus(int ticketStatus) {
        this.ticketStatus = ticketStatus;
    }

    public int getIsFree() {
        return isFree;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public int getSignNumber() {
        return signNumber;
    }

    public void setSignNumber(int signNumber) {
        this.signNumber = signNumber;
    }

    /**
     * Returns the stored list reference, or null if it was never set, so callers should handle
     * null before iterating.
     */
    public List<JoinWordDTOListBean> getJoinWordDTOList() {
        return joinWordDTOList;
    }

    public void setJoinWordDTOList(List<JoinWordDTOListBean> joinWordDTOList) {
        this.joinWordDTOList = joinWordDTOList;
    }
}
