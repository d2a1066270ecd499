/*
 * View callbacks for a sent push: the loaded student name, time and item list, plus a successful
 * revoke.
 */
package com.drabedex.app.teacher.ui.aia.iview

import com.library.app.adapter.impl.SimpleMultiTypeItem
import com.drabedex.app.teacher.ui.base.BaseIView

import java.util.ArrayList

interface AiaHasBeenSentIView : BaseIView {
    fun onStudentPushDetailLoadSuccess(
        studentName: String?,
        time: String?,
        dataList: ArrayList<SimpleMultiTypeItem<*>>?,
    )

    fun onRevokePushedDataSuccess()
}
