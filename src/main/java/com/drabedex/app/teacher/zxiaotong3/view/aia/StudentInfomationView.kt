/*
 * Receives student file records as a mutable list and a parameterless signal that an edit
 * succeeded.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetStudentFileResponse

interface StudentInfomationView : BaseIView {

    fun getData(data: MutableList<GetStudentFileResponse.DataBean>)

    fun editSuccess()
}
