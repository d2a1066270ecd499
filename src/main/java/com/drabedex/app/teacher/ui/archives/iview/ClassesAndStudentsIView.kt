/*
 * View contract for an archive screen that receives a class list and a student list, either of
 * which may be null. It also defines two distinct tags, 0 and 1, named after those lists.
 */
package com.drabedex.app.teacher.ui.archives.iview

import com.drabedex.app.teacher.bean.AiStudent
import com.drabedex.app.teacher.data.entity.response.GetArchiveClassListResponse
import com.drabedex.app.teacher.ui.base.BaseIView

interface ClassesAndStudentsIView : BaseIView {

    fun onClassListLoadSuccess(classes: List<GetArchiveClassListResponse.ClassInfo>?)

    fun onStudentListLoadSuccess(students: List<AiStudent>?)

    companion object {
        const val TAG_CLASS_LIST = 0
        const val TAG_STUDENT_LIST = TAG_CLASS_LIST + 1
    }
}
