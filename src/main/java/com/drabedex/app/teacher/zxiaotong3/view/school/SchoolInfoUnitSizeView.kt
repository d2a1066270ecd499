/*
 * Callback interface that receives the list of school size options as SchoolScaleBean entries.
 */
package com.drabedex.app.teacher.zxiaotong3.view.school

import com.drabedex.app.teacher.my.r2_0.bean.SchoolScaleBean
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView

interface SchoolInfoUnitSizeView : BaseIView {

    fun getSchoolSize(sizes: ArrayList<SchoolScaleBean.DataBean>)

}
