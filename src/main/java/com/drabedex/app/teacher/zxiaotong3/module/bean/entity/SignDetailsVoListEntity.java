/*
 * Holds one sign-up record: who joined and when, the contact and guardian, a message, the amount
 * paid, the refund, ticket and free-voucher status codes, a sign-in count and a nested list of
 * JoinWordDTOListBean items. Unlike most entities here it does not implement Serializable, so Java
 * object streams reject it as it stands. It has plain getters and setters with no defaults.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.util.List;

public class SignDetailsVoListEntity {
    private int joinId;
    private String kidsName;
    private String userMobile;
    private String joinTime;
    private String guardianName;
    private String message;
    /**
     * A float stores amounts such as 0.1 only approximately, so take care when summing or
     * comparing these values for equality.
     */
    private float joinMoney;
    /**
     * 退款状态，0：未退款（退款中，等同于未退款）；1：已退款
     */
    private int refundTag;
    /**
     * 核销状态，0：未核销；1：已核销；2：已过期
     */
    private int ticketStatus;
    /**
     * 是否应用了免费券，0：否；1：是
     */
    private int isFree;
    /**
     * 签到数量
     */
    private int signNumber;

    /**
     * May be null when the source gave no list. The getter returns it as stored, with no
     * empty-list fallback.
     */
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

    /**
     * The status getters return raw codes. An unset field reads as 0, which matches the "not
     * refunded", "not written off" and "no" meanings given in the field docs.
     */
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

    public List<JoinWordDTOListBean> getJoinWordDTOList() {
        return joinWordDTOList;
    }

    public void setJoinWordDTOList(List<JoinWordDTOListBean> joinWordDTOList) {
        this.joinWordDTOList = joinWordDTOList;
    }


}
