/*
 * Request body for returning part of an order: which order and SKU, how many units, a reason id
 * plus reason text, and a type code. The fields are boxed Integer, so any field that is never set
 * stays null rather than 0.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.request;

/**
 * 订单退货请求
 */
public class RefundPartRequest {

    private Integer orderId;
    private Integer skuId;
    //申请退货数量
    private Integer applicationNum;
    //退货原因
    private Integer reasonId;
    //退货原因
    private String resson;
    // 退货类型
    private Integer type;

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public Integer getSkuId() {
        return skuId;
    }

    public void setSkuId(Integer skuId) {
        this.skuId = skuId;
    }

    public Integer getApplicationNum() {
        return applicationNum;
    }

    public void setApplicationNum(Integer applicationNum) {
        this.applicationNum = applicationNum;
    }

    public Integer getReasonId() {
        return reasonId;
    }

    public void setReasonId(Integer reasonId) {
        this.reasonId = reasonId;
    }

    public String getResson() {
        return resson;
    }

    public void setResson(String resson) {
        this.resson = resson;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
