/*
 * Callback interface with a single signal that a school append request succeeded.
 */
package com.drabedex.app.teacher.zxiaotong3.view.school

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView

interface ApplyAppendSchoolView : BaseIView {

    fun appendSchoolSuccess()

}
