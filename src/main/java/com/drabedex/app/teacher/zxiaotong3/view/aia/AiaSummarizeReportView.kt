/*
 * Declares callbacks, on top of BaseNetIView, that deliver a summary report record, an empty state
 * with a nullable message and a finish signal.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseNetIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SummaryReportResponse

interface AiaSummarizeReportView : BaseNetIView {
    fun onEvent(data: SummaryReportResponse.DataBean)

    fun onNetEmpty(message: String?)

    fun onFinish()

}
