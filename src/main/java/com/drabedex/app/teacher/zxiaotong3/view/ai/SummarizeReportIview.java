/*
 * A BaseIView contract that receives one SummaryReportResponse.DataBean through onEvent and has a
 * no-argument onFinish.
 */
package com.drabedex.app.teacher.zxiaotong3.view.ai;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SummaryReportResponse;

/**
 * 总结报告
 */
public interface SummarizeReportIview extends BaseIView {
    void onEvent(SummaryReportResponse.DataBean dataBean);

    void onFinish();
}
