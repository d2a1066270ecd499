/*
 * Has one callback that hands over the full list of picture items for the send-result screen.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SummarizeReportAllPicsReponse

interface ObservationalNotesSendResultView : BaseIView {
    fun getData(data: List<SummarizeReportAllPicsReponse.Item>)
}
