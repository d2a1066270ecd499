/*
 * Callback interface that receives a school's detail record and a success signal for an append
 * request.
 */
package com.drabedex.app.teacher.zxiaotong3.view.school

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SchoolDetailResponse

interface OthersSchoolInfoDetailsView : BaseIView {

    fun getDetailData(data: SchoolDetailResponse.DataBean)

    fun appendSchoolSuccess()

}
