/*
 * Callback interface reporting a successful exit, carrying the id of that school.
 */
package com.drabedex.app.teacher.zxiaotong3.view.school

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView

interface SchoolChangeOrExitView : BaseIView {

    fun onExitSuccess(schoolId: Int)
}
