/*
 * Mutable holder for the detail of a return or refund result: review status, refund time as text,
 * a spec string, the review opinion and a list of goods. Each field is read and written through
 * plain getters and setters with no checks or defaults, so unset references stay null and
 * returnStatus stays 0.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.util.List;

/**
 * Class Note: 退货/款 成功页面：详情
 */
public class AfaterResultDetailEntity {

    /**
     * Class Note : 审核结果
     */
    private int returnStatus;

    /**
     * Typed as Object, so a caller must check the runtime type of whatever was stored; nothing is
     * converted here.
     */
    private Object reviewOrderId;

    /**
     * Class Note : 退货
     * 退货时间
     */
    private String refundTime;

    private String changeSpec;

    /**
     * Class Note : 审批意见
     */
    private String reason;

    /**
     * Class Note : 商品列表
     */
    private List<?> commodities;

    public Object getReviewOrderId() {
        return reviewOrderId;
    }

    public void setReviewOrderId(Object reviewOrderId) {
        this.reviewOrderId = reviewOrderId;
    }

    public int getReturnStatus() {
        return returnStatus;
    }

    public void setReturnStatus(int returnStatus) {
        this.returnStatus = returnStatus;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public String getChangeSpec() {
        return changeSpec;
    }

    public void setChangeSpec(String changeSpec) {
        this.changeSpec = changeSpec;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Returns the stored list itself; its wildcard element type means elements come back as
     * Object.
     */
    public List<?> getCommodities() {
        return commodities;
    }

    public void setCommodities(List<?> commodities) {
        this.commodities = commodities;
    }
}
