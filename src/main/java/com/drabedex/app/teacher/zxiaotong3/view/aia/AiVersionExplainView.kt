/*
 * Declares one callback that delivers an ArrayList of AiVersionExplainEntity values to BaseIView
 * implementers.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AiVersionExplainEntity

import java.util.ArrayList

interface AiVersionExplainView : BaseIView {
    fun data(couponsPagers: ArrayList<AiVersionExplainEntity>)
}
