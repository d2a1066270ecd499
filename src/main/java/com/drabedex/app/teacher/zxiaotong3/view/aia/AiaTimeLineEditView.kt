/*
 * Declares callbacks, on top of BaseNetIView, that signal a successful insert or update, deliver a
 * DataModel and signal finish.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseNetIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.DataModel

interface AiaTimeLineEditView : BaseNetIView {
    fun insetOndaySuccess()

    fun updataOndaySuccess()

    fun onEvent(data: DataModel)

    fun onFinish()
}
