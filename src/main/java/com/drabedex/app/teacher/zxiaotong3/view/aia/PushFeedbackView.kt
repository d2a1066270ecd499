/*
 * Receives feedback records, and on a sent message gets its string id plus the list position it
 * belongs to.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetPushFeedbackRecordResponse

interface PushFeedbackView : BaseIView {
    fun getAdapterData(data: GetPushFeedbackRecordResponse.DataBean)
    fun sendMsgSuccess(id: String, position: Int)
}
