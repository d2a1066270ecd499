/*
 * Declares one callback that receives a ClockingBeanEntity on success.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClockingBeanEntity

interface AiaSignInEditView : BaseIView {
    fun onEventSucees(clockingBeanEntity: ClockingBeanEntity)
}
