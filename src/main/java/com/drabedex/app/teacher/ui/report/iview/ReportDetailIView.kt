package com.drabedex.app.teacher.ui.report.iview

import com.library.app.frame.mvp.core.IView
import com.drabedex.app.teacher.data.entity.response.ReportRecord

/**
 * Callbacks for loading one report's details: start, then success with the record or an error.
 */
interface ReportDetailIView : IView {

    /**
     * 获取报告详情
     */
    fun onGetReportDetailStart()

    /**
     * 获取报告详情成功
     * @param record ReportRecord
     */
    fun onGetReportDetailSuccess(record: ReportRecord)

    /**
     * 获取报告详情失败
     * @param e Throwable
     */
    fun onGetReportDetailError(e: Throwable)
}
