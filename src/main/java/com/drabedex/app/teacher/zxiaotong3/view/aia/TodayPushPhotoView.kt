/*
 * Receives today's pushed child entities together with the isNext flag and the push count as an
 * Int.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushChildrenEntity

import java.util.ArrayList

interface TodayPushPhotoView : BaseIView {

    fun dataFind(datas: ArrayList<PushChildrenEntity>, isNext: Boolean, pushCount: Int)
}
