/*
 * Declares callbacks, on top of BaseNetIView, that deliver one-day process entries, an empty state
 * with a nullable message, a signal for a successful delete and a finish signal.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseNetIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectAiOnedayProcessByClassIdResponse

import java.util.ArrayList

interface AiaOneDayTimeLineView : BaseNetIView {
    fun onEvent(data: ArrayList<SelectAiOnedayProcessByClassIdResponse.DataBean>)

    fun onEmpty(msg: String?)

    fun deleteSuccess()

    fun onFinish()

}
