/*
 * Holds one sign-up row for managing registrations as a Serializable value. It has child and
 * guardian names, a mobile, a join time and a message, plus a free-ticket flag, a ticket-check
 * status, a join id, an amount and a full-refund flag. There are two constructors, an empty one
 * and one taking the five text fields. Every other method is a plain getter or setter.
 */
package com.drabedex.app.teacher.campaign.bean.entity;

import java.io.Serializable;

/**
 * @describe 报名管理的实体类
 */
public class SignupManagerEntity implements Serializable {
    private String kidsName;
    private int isFree; //0不是 1是免费票
    private int ticketStatus;//检票状态 1 为等待 2为成功 3为放弃
    private int joinId; //id
    private String userMobile;
    private double joinMoney;
    /**
     * The default of 0 reads as not fully refunded.
     */
    private int refundTag; //0不是全部退款  1是全部退款
    private String joinTime;
    private String guardianName;
    private String message;

    /**
     * Sets only the five text fields. isFree, ticketStatus, joinId and refundTag stay 0 and
     * joinMoney stays 0.0, so ticketStatus is 0, which is none of the listed states 1, 2 or 3.
     */
    public SignupManagerEntity(String kidsName, String userMobile, String joinTime, String guardianName, String message) {
        this.kidsName = kidsName;
        this.userMobile = userMobile;
        this.joinTime = joinTime;
        this.guardianName = guardianName;
        this.message = message;
    }

    public SignupManagerEntity() {
    }

    public int getIsFree() {
        return isFree;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public int getTicketStatus() {
        return ticketStatus;
    }

    public void setTicketStatus(int ticketStatus) {
        this.ticketStatus = ticketStatus;
    }

    public int getJoinId() {
        return joinId;
    }

    public void setJoinId(int joinId) {
        this.joinId = joinId;
    }

    public double getJoinMoney() {
        return joinMoney;
    }

    public void setJoinMoney(double joinMoney) {
        this.joinMoney = joinMoney;
    }

    public int getRefundTag() {
        return refundTag;
    }

    public void setRefundTag(int refundTag) {
        this.refundTag = refundTag;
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
}
