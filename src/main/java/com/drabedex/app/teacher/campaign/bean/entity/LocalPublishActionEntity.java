/*
 * Bundles three values kept together in memory: an activity request, an insurance entity and a
 * coupon bean nested inside the insurance query response. The constructor takes all three at once,
 * and each has a plain getter and setter. Any of them may therefore be null or replaced later, and
 * nothing here checks them.
 */
package com.drabedex.app.teacher.campaign.bean.entity;

import com.drabedex.app.teacher.campaign.bean.request.AddActivityRequest;
import com.drabedex.app.teacher.campaign.bean.response.QueryAllInsuranceResponse;

//本地缓存已完成的活动
public class LocalPublishActionEntity {
    private AddActivityRequest addActivityRequest;//活动信息
    private InsuranceEntity insurance;//套餐信息
    private QueryAllInsuranceResponse.DataBean.CouponsVoBean couponsVo;//优惠券

    /**
     * Stores the three given references exactly as passed in.
     */
    public LocalPublishActionEntity(AddActivityRequest addActivityRequest, InsuranceEntity insurance, QueryAllInsuranceResponse.DataBean.CouponsVoBean couponsVo) {
        this.addActivityRequest = addActivityRequest;
        this.insurance = insurance;
        this.couponsVo = couponsVo;
    }

    public AddActivityRequest getAddActivityRequest() {
        return addActivityRequest;
    }

    public void setAddActivityRequest(AddActivityRequest addActivityRequest) {
        this.addActivityRequest = addActivityRequest;
    }

    public InsuranceEntity getInsurance() {
        return insurance;
    }

    public void setInsurance(InsuranceEntity insurance) {
        this.insurance = insurance;
    }

    public QueryAllInsuranceResponse.DataBean.CouponsVoBean getCouponsVo() {
        return couponsVo;
    }

    public void setCouponsVo(QueryAllInsuranceResponse.DataBean.CouponsVoBean couponsVo) {
        this.couponsVo = couponsVo;
    }
}
