/*
 * Holds one sign-up record as a Serializable value: an id, the total paid, an order serial,
 * guardian and child names, a mobile, a message, a join status and a head count. All methods are
 * plain getters and setters with no checks.
 */
package com.drabedex.app.teacher.campaign.bean.entity;

import java.io.Serializable;

/**
 * 签到人数
 */
public class SignUpNumEntity implements Serializable {
    private int id;
    /**
     * The total is a float, so amounts with cents may not be held exactly. For example, 0.1 is
     * stored as the nearest float value, not as exactly one tenth.
     */
    private float joinTotalMoney;
    private String orderSerial;
    private String guardianName;
    private String kidsName;
    private String userMobile;
    private String message;
    /**
     * An unset status is 0, which is none of the listed codes.
     */
    private int joinStatus;//1 已报名数据   32已签到数据    4 已支付  5已退款
    private int joinNumber;//参加人数
    public float getJoinTotalMoney() {
        return joinTotalMoney;
    }

    public void setJoinTotalMoney(float joinTotalMoney) {
        this.joinTotalMoney = joinTotalMoney;
    }

    public int getJoinStatus() {
        return joinStatus;
    }

    public void setJoinStatus(int joinStatus) {
        this.joinStatus = joinStatus;
    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getJoinNumber() {
        return joinNumber;
    }

    public void setJoinNumber(int joinNumber) {
        this.joinNumber = joinNumber;
    }
}
