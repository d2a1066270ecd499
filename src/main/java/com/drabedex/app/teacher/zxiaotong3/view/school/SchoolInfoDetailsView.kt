/*
 * Callback interface for a school detail screen: it receives the detail record, updated intro
 * text, phone and unit size, a join result with a school id, and the list of size options.
 */
package com.drabedex.app.teacher.zxiaotong3.view.school

import com.drabedex.app.teacher.my.r2_0.bean.SchoolScaleBean
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SchoolDetailResponse

interface SchoolInfoDetailsView : BaseIView {

    fun getDetailData(data: SchoolDetailResponse.DataBean)

    fun updateIntro(mySchoolContent: String?, mySchoolPhone: String?, mySchoolUnitSize: String?)

    fun joinSchoolSuccess(mySchoolId: String)

    fun getSchoolSize(sizes: ArrayList<SchoolScaleBean.DataBean>)

    /**
     * Companion fields are static mutable values shared across the whole process, so a write from
     * any caller changes what every reader sees.
     */
    companion object {
        var schoolId: String = ""
        var schoolCode: String? = ""
        var schoolName: String? = ""
        var mySchoolContent: String? = ""
        var mySchoolUnitSize: String? = ""
        var mySchoolPhone: String? = ""
        var schoolGrade: String? = ""
        var photos = ArrayList<String>()
        var isIndustryJoin = 2
        var address: String? = ""
        var administrator = 0
    }
}
