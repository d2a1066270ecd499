/*
 * Delivers timetable courses as an outer list whose elements are themselves lists of courses.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CourseEntity

import java.util.ArrayList

interface PreviewTimetableView : BaseIView {
    fun onEvent(datas: ArrayList<List<CourseEntity>>)
}
