/*
 * Declares the callbacks an implementing screen gets for a list of administrator entries: the list
 * arrives through getAdapterData, and success and error are signalled separately, with no
 * arguments.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AdminListResponse

import java.util.ArrayList

interface AIMembersManageTranslationView : BaseIView {
    companion object {
        /**
         * A mutable companion string whose value equals its own name; as a var, any code can
         * reassign it for every user.
         */
        var SCHOOLID = "SCHOOLID"
    }

    fun getAdapterData(data: ArrayList<AdminListResponse.DataBean.ListBean>)

    fun onNetLoadSuccess()

    fun onNetLoadError()

    fun refreshData()

}
