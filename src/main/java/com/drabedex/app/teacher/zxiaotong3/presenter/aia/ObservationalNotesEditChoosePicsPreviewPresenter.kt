/*
 * Feeds the preview screen for observation-note pictures and keeps a shared companion mode, NOMAL
 * by default, for normal versus edit preview.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SummarizeReportSmartSelectPicsReponse
import com.drabedex.app.teacher.zxiaotong3.view.aia.ObservationalNotesEditChoosePicsPreviewView

class ObservationalNotesEditChoosePicsPreviewPresenter(var v: ObservationalNotesEditChoosePicsPreviewView) : BaseIPresenter<ObservationalNotesEditChoosePicsPreviewView>(v){
    companion object {
        var mode = Mode.NOMAL
        enum class Mode{
            NOMAL,//普通预览
            EDIT //编辑预览
        }
    }

    /**
     * The list always holds five items built with the no-argument constructor. Nothing is loaded
     * from the network or from the intent before it is handed to the view.
     */
    fun getData() {
        val list = arrayListOf<SummarizeReportSmartSelectPicsReponse.Item>(
            SummarizeReportSmartSelectPicsReponse.Item(),
            SummarizeReportSmartSelectPicsReponse.Item(),
            SummarizeReportSmartSelectPicsReponse.Item(),
            SummarizeReportSmartSelectPicsReponse.Item(),
            SummarizeReportSmartSelectPicsReponse.Item(),
        )
        v.getData(list)
    }
}
