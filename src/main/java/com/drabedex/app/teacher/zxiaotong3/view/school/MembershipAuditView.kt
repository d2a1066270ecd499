/*
 * Callback interface that delivers member check entries in two separate lists, plus a third
 * callback that carries no data.
 */
package com.drabedex.app.teacher.zxiaotong3.view.school

import com.drabedex.app.teacher.zxiaotong3.base.BaseNetIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MemberCheckEntity

interface MembershipAuditView : BaseNetIView {

    fun onEventThree(data: ArrayList<MemberCheckEntity>)

    fun onEventBefor(data: ArrayList<MemberCheckEntity>)

    fun onAllEmptyData()
}
