/*
 * Declares callbacks, on top of BaseNetIView, for a screen that receives a list of
 * MembersManageEntity items and, separately, a single SearchNearBySchoolResponse.DataBean record.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseNetIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MembersManageEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SearchNearBySchoolResponse

import java.util.ArrayList

interface AccessionAgenciesView : BaseNetIView {
    fun getAdapterData(data: ArrayList<MembersManageEntity>)

    fun getAgenciesData(data: SearchNearBySchoolResponse.DataBean)

}
