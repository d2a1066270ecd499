/*
 * View receiving notice history items; deleteNoticeSuccess passes the Int id of the deleted
 * notice, identifying which entry was removed.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseNetIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.TeacherSearchMessageageResponse

import java.util.ArrayList

interface PublishTeacherNoticeHistoryView : BaseNetIView {
    fun getAdapterData(data: ArrayList<TeacherSearchMessageageResponse.DataBean>)
    fun deleteNoticeSuccess(id: Int)
}
