/*
 * View with two parameterless signals: one that an event occurred, and one that loading finished.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseNetIView

interface SomeOneLoginRequestView : BaseNetIView {
    fun onEvent()
    fun onFinish()
}
