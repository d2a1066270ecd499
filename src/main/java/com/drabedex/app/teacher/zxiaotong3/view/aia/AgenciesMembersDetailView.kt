/*
 * Declares callbacks for a member detail screen: one delivers a
 * QueryMemberDetailsResponse.DataBean, and the other a new name string.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseNetIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.QueryMemberDetailsResponse

interface AgenciesMembersDetailView : BaseNetIView {

    companion object {
        /**
         * Mutable strings whose values equal their own names.
         */
        var MEMBER_ID = "MEMBER_ID"
        var SCHOOL_ID = "SCHOOL_ID"
    }

    fun getData(data: QueryMemberDetailsResponse.DataBean)

    fun changeName(name: String)

}
