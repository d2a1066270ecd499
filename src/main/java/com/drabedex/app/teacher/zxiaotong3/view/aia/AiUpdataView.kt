package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView

/**
 * AI 升级申请
 */
interface AiUpdataView : BaseIView {
    /**
     * Fills the form with the user's name and phone and the school name.
     */
    fun onAuto(userName: String, phone: String, schoolName: String)

    fun onSendSuccess()
}
