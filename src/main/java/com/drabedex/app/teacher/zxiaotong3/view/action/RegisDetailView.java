/*
 * A BaseIView contract with two result callbacks: getReturnData takes a RefundResponse, and
 * getCacelMessage takes a CancelRegistrationResponse, as in BezengZheView.
 */
package com.drabedex.app.teacher.zxiaotong3.view.action;

import com.drabedex.app.teacher.campaign.bean.response.CancelRegistrationResponse;
import com.drabedex.app.teacher.campaign.bean.response.RefundResponse;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;

/**
 * 报名详情
 */
public interface RegisDetailView extends BaseIView {
    void getReturnData(RefundResponse refundResponse);

    void getCacelMessage(CancelRegistrationResponse cancelRegistrationResponse);
}
