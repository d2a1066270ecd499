/*
 * On initialisation the presenter asks the view to fill itself through onAuto, and it keeps an
 * edit mode flag.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.view.aia.AiConsultationView

class AIConsultationPresenter(iView: AiConsultationView) : BaseIPresenter<AiConsultationView>(iView) {
    companion object {
        /**
         * Lives in the companion, so every instance shares one value, and it starts at DEFEALT.
         */
        var mode = Mode.DEFEALT

        enum class Mode {
            DEFEALT,
            EDIT
        }
    }

    override fun initPresenter() {
        super.initPresenter()
        getData()
    }

    private fun getData() {
        iView!!.onAuto()
    }

    fun ensure() {

    }
}
