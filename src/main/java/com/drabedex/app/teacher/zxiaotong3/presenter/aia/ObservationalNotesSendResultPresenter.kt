/*
 * Builds a fixed list of five report picture items and hands it straight to the attached view; no
 * request or stored state is involved.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SummarizeReportAllPicsReponse
import com.drabedex.app.teacher.zxiaotong3.view.aia.ObservationalNotesSendResultView

class ObservationalNotesSendResultPresenter(v: ObservationalNotesSendResultView) : BaseIPresenter<ObservationalNotesSendResultView>(v) {

    /**
     * Because it sits in the companion, mode is one value for the whole process, shared by every
     * instance rather than kept per screen.
     */
    companion object {
        //查看模式
        var mode = Mode.NOMAL
        enum class Mode {
            NOMAL, EDIT//正常模式//编辑模式
        }
    }

    var v = v

    fun getData(){
        var data = arrayListOf<SummarizeReportAllPicsReponse.Item>(
            SummarizeReportAllPicsReponse.Item(1),
            SummarizeReportAllPicsReponse.Item(2),
            SummarizeReportAllPicsReponse.Item(3),
            SummarizeReportAllPicsReponse.Item(7),
            SummarizeReportAllPicsReponse.Item(5))
        v.getData(data)
    }
}
