/*
 * View callbacks for a monthly analysis report: one delivers the report data and the other an
 * uploaded report image URL, and both values may be null.
 */
package com.drabedex.app.teacher.ui.archives.iview

import com.drabedex.app.teacher.data.entity.response.StudentMonthlyAnalysisReportResponse
import com.drabedex.app.teacher.ui.base.BaseIView

interface StudentPaperyAnalysisReportIView: BaseIView {

    fun onGetAnalysisReportSuccess(data: StudentMonthlyAnalysisReportResponse.Data?)

    fun onUploadAnalysisReportImageSuccess(reportImageUrl: String?)
}
