/*
 * Receives one bill record for the detail screen, plus a boolean note-send result.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetBillResponse

interface ObservationalNotesOrderDetailView : BaseIView {
    fun getData(data: GetBillResponse.DataBean)
    fun sendNoteResult(success: Boolean)
}
