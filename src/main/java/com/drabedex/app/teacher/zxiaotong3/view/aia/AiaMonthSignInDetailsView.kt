/*
 * Declares callbacks that carry three Int attendance counts, a list of day entries and chart data
 * for display.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.github.mikephil.charting.data.PieData
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentAttendanceDayEntity

import java.util.ArrayList

interface AiaMonthSignInDetailsView : BaseIView {
    fun onEventNumberData(absenteeism: Int, recordAttendanceDays: Int, realAttendance: Int)

    fun onEventWeekData(data: ArrayList<StudentAttendanceDayEntity>)

    /**
     * PieData is an MPAndroidChart type, so the view receives chart data that has already been
     * assembled rather than raw counts.
     */
    fun findAttendance(pieData: PieData)

}
