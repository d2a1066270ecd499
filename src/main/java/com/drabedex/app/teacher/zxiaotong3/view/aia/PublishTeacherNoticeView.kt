/*
 * Reports a sent notice, passing the notice string back to the implementer.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView

interface PublishTeacherNoticeView : BaseIView {
    fun sendNoticeSuccess(notice: String)
}
