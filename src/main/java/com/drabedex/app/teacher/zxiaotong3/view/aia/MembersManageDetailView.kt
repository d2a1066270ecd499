/*
 * Callbacks for member details: members to show, load success or error, and a successful delete,
 * plus a selection mode shared through the companion.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeMemberEntity

import java.util.ArrayList

interface MembersManageDetailView : BaseIView {
    fun getAdapterData(data: ArrayList<HomeMemberEntity>)
    fun onNetLoadSuccess()
    fun onNetLoadError()
    fun deleteSuccess()

    companion object {
        var SCHOOLID = "SCHOOLID"

        // Held in the companion object, so one value is shared by every user of this interface and
        // persists until reassigned; it starts as SINGLE.
        var mode = Mode.SINGLE

        enum class Mode {
            SINGLE,//单独
            BATCH //批量
        }
    }
}
