/*
 * Receives bill records as a read-only List, unlike the history view's MutableList, plus a send
 * result.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetBillResponse

interface ObservationalNotesOrderView : BaseIView {
    fun getData(data: List<GetBillResponse.DataBean>)
    fun sendNoteResult(success: Boolean)
}
