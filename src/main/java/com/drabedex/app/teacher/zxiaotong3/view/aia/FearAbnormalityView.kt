/*
 * Declares one callback that delivers a list of PushReportExChildrenEntity values with a loadOk
 * flag.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushReportExChildrenEntity

import java.util.ArrayList

interface FearAbnormalityView : BaseIView {

    fun getData(dataBean: ArrayList<PushReportExChildrenEntity>, loadOk: Boolean)

}
