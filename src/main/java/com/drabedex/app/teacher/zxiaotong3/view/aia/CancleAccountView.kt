/*
 * Declares two no-argument callbacks on top of BaseNetIView.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseNetIView

interface CancleAccountView : BaseNetIView {
    fun onEvent()

    fun onFinish()
}
