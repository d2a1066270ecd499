/*
 * Callback contract that receives after-sale data as one AfterServiceResponse to display, adding
 * only that method to BaseIView.
 */
package com.drabedex.app.teacher.zxiaotong3.view.order;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AfterServiceResponse;

public interface AfterScaleRecordView extends BaseIView {
    // 售后数据
    void showAfterService(AfterServiceResponse afterServiceResponse);
}
