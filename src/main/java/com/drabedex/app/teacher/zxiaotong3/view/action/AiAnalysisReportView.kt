/*
 * Extends BaseIView with one onEvent callback receiving a list of ReportWritingResponse.DataBean
 * items.
 */
package com.drabedex.app.teacher.zxiaotong3.view.action

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ReportWritingResponse

interface AiAnalysisReportView : BaseIView {
    fun onEvent(data: ArrayList<ReportWritingResponse.DataBean>)
}
