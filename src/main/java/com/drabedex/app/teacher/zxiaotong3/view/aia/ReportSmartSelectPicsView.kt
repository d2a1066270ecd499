/*
 * Delivers a read-only list of pushed child entities for smart picture selection.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushChildrenEntity

interface ReportSmartSelectPicsView : BaseIView {

    fun getData(data: List<PushChildrenEntity>)
}
