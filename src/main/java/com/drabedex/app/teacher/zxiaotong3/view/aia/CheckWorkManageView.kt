/*
 * Declares callbacks, on top of BaseNetIView, that deliver a mutable list of check-in records, a
 * finish signal and a no-argument empty state.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseNetIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetCheckingInHomeResponse


interface CheckWorkManageView : BaseNetIView {
    fun onDatas(members: MutableList<GetCheckingInHomeResponse.DataBean>)
    fun onFinish()
    fun onEmpty()
}
