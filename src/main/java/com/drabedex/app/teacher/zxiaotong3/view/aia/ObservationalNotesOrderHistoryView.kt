/*
 * Receives bill records as a MutableList, so the receiver can add or change entries, plus a send
 * result.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetBillResponse

interface ObservationalNotesOrderHistoryView : BaseIView {
    fun getData(data: MutableList<GetBillResponse.DataBean>)
    fun sendNoteResult(success: Boolean)
}
