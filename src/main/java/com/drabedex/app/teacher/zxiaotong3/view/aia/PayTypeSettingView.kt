/*
 * Receives pay-type entries through onAuto and reports through onSetSuccess whether saving a
 * setting succeeded.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PayTypeSettingEntity

import java.util.ArrayList

interface PayTypeSettingView : BaseIView {

    fun onAuto(dataBean: java.util.ArrayList<PayTypeSettingEntity>)

    fun onSetSuccess(success: Boolean)
}
