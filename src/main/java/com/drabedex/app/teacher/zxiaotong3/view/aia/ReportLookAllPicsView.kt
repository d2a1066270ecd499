/*
 * Has one callback delivering push entities as an ArrayList for browsing all pictures.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity

import java.util.ArrayList

interface ReportLookAllPicsView : BaseIView {
    fun getData(data: ArrayList<PushEntity>)
}
