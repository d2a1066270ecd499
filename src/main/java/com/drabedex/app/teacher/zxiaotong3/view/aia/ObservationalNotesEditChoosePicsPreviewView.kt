/*
 * Receives the picture items to preview, and a boolean result for sending the note, true meaning
 * success.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SummarizeReportSmartSelectPicsReponse

interface ObservationalNotesEditChoosePicsPreviewView : BaseIView {
    fun getData(data: List<SummarizeReportSmartSelectPicsReponse.Item>)
    fun sendNoteResult(success: Boolean)
}
