/*
 * Mutable holder for part of a return or refund application: a reason id, the chosen reason text,
 * its longer explanation and the application time string. Each field is declared next to its own
 * getter and setter, with no checks or defaults.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

/**
 * Class Note: 申请详情的部分内容
 */
public class AfterApplicationDetailEntity {

    /**
     * Class Note : 退货退款原因ID
     */
    private Object refundReasonId;
    /**
     * The id is typed as Object, so a caller must check its runtime type before using it as a
     * number or a string, and it is null until set.
     */
    public Object getRefundReasonId() {
        return refundReasonId;
    }

    public void setRefundReasonId(Object refundReasonId) {
        this.refundReasonId = refundReasonId;
    }

    /**
     * Class Note : 退货退款选择的原因
     */
    private String refundReason;
    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    /**
     * Class Note : 退货退款的详细原因
     */
    private String refundReasonContent;
    public String getRefundReasonContent() {
        return refundReasonContent;
    }

    public void setRefundReasonContent(String refundReasonContent) {
        this.refundReasonContent = refundReasonContent;
    }

    /**
     * Class Note : 申请时间
     */
    private String applicationTime;
    public String getApplicationTime() {
        return applicationTime;
    }

    public void setApplicationTime(String applicationTime) {
        this.applicationTime = applicationTime;
    }
}
