/*
 * Receives picture items for the bill result screen and a parameterless signal to refresh with the
 * current mode.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SummarizeReportAllPicsReponse

interface PayMyBillResultView : BaseIView {
    fun getData(data: List<SummarizeReportAllPicsReponse.Item>)
    fun refreshWithMode()
}
