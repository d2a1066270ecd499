/*
 * A BaseIView screen contract with one extra callback, getCacelMessage, which hands it a
 * CancelRegistrationResponse.
 */
package com.drabedex.app.teacher.zxiaotong3.view.action;

import com.drabedex.app.teacher.campaign.bean.response.CancelRegistrationResponse;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;

/**
 * 取消报名
 */
public interface BezengZheView extends BaseIView {
    void getCacelMessage(CancelRegistrationResponse cancelRegistrationResponse);
}
