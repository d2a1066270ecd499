/*
 * View receiving notice-type entities, and an Int id on deletion, with the same callback shape as
 * PublishTeacherNoticeHistoryView.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseNetIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.UnArriveSchoolNoticeTypeEntity

import java.util.ArrayList

interface UnarriveSchoolNoticeTypeView : BaseNetIView {
    fun getAdapterData(data: ArrayList<UnArriveSchoolNoticeTypeEntity>)
    fun deleteNoticeSuccess(id: Int)
}
