/*
 * Callbacks a view implements to follow loading a list of report records: start, success with a
 * more-pages flag, or error.
 */
package com.drabedex.app.teacher.ui.report.iview

import com.library.app.frame.mvp.core.IView
import com.drabedex.app.teacher.data.entity.response.ReportRecord

interface ReportRecordsIView : IView {

    fun onGetReportRecordsStart()

    fun onGetReportRecordsSuccess(records: List<ReportRecord>?, hasMore: Boolean)

    fun onGetReportRecordsError(e: Throwable)

}
