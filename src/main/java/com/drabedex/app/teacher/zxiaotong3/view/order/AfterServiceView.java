/*
 * Callback contract for an after-service screen that takes the whole AfterServiceResponse, the
 * same type AfterScaleRecordView receives.
 */
package com.drabedex.app.teacher.zxiaotong3.view.order;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AfterServiceResponse;

public interface AfterServiceView extends BaseIView {
    // 售后数据
    void showAfterServiceData(AfterServiceResponse afterServiceResponse);
}
