/*
 * Callbacks for an administrator list: the items to show, load success or error, and a request to
 * refresh.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.CareOfAdministratorListResponse

import java.util.ArrayList

interface MembersManageTranslationView : BaseIView {
    fun getAdapterData(data: ArrayList<CareOfAdministratorListResponse.DataBean>)
    fun onNetLoadSuccess()
    fun onNetLoadError()
    fun refreshData()

    companion object {
        // Declared var, so reassigning it changes the key for every reader of this companion.
        var SCHOOLID = "SCHOOLID" // 学校ID
    }
}
