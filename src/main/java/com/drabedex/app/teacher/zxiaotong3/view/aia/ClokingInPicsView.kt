/*
 * A BaseIView contract whose one callback, getData, passes an ArrayList of PushChildrenEntity.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushChildrenEntity

/**
 * 考勤照片
 */
interface ClokingInPicsView : BaseIView {
    fun getData(safeClassEntities: ArrayList<PushChildrenEntity>)
}
