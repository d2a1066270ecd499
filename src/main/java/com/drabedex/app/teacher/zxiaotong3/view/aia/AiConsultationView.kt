/*
 * A BaseIView contract that adds one no-argument callback, onAuto.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView

/**
 * AI 咨询
 */
interface AiConsultationView : BaseIView {
    fun onAuto()
}
