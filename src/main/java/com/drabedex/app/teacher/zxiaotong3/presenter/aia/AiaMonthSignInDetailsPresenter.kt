/*
 * Builds one student's monthly attendance details from values carried by the opening Intent.
 * initPresenter calls findStudentSiginData straight away. That method reads the student list,
 * start time, selected position and class id, works out where the date range ends, and requests
 * that student's clocking records. On success the view gets a pie of absent share against the
 * rest, the three raw counts, and the records grouped by calendar week; on failure it shows a
 * toast.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClockingBeanEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClockingInEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentAttendanceDayEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetStudentMonthClockingResponse
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaMonthSignInDetailsActivity
import com.drabedex.app.teacher.zxiaotong3.view.aia.AiaMonthSignInDetailsView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class AiaMonthSignInDetailsPresenter(var v: AiaMonthSignInDetailsView) : BaseIPresenter<AiaMonthSignInDetailsView>(v) {

    override fun initPresenter() {
        findStudentSiginData()
    }

    /**
     * Needs the Intent to carry CLOCKINGINENTITY as a serialized ArrayList and a position that is
     * a valid index into it. A missing position defaults to 0.
     */
    fun findStudentSiginData() {

        val clockingInEntities =
            this.intent.getSerializableExtra(AiaMonthSignInDetailsActivity.CLOCKINGINENTITY) as ArrayList<ClockingInEntity>
        val time = this.intent.getStringExtra(AiaMonthSignInDetailsActivity.TIME)
        val position =
            this.intent.getIntExtra(AiaMonthSignInDetailsActivity.INTENT_POSITION, 0)

        // TIME must match this pattern, or the end of the range cannot be worked out from it.
        val startDate: Date = DateTimeFromatUtil.customTimeToDate(time, "yyyy-MM-dd HH:mm:ss")

        val calendar: Calendar = Calendar.getInstance()
        calendar.time = startDate
        // Date.year counts from 1900, hence the +1900, and Date.month is 0-based like
        // Calendar.MONTH. If the start falls in the current month, the range ends on today's
        // day-of-month. Otherwise it ends on the month's last day, so a February start in a
        // non-leap year ends on the 28th. Only DAY_OF_MONTH changes, so the end keeps the start's
        // time of day.
        if (Date().year + 1900 == calendar[Calendar.YEAR] && Date().month == calendar[Calendar.MONTH]) {
            calendar.set(Calendar.DAY_OF_MONTH, Calendar.getInstance()[Calendar.DAY_OF_MONTH])
        } else {
            calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        }
        val endTime: String = DateTimeFromatUtil.toCustomTime(calendar.time, "yyyy-MM-dd HH:mm:ss")

        NetHelper.instance().aiApi.getStudentMonthClocking(
            this.intent.getIntExtra(
                AiaMonthSignInDetailsActivity.CLASS_ID,
                0
            ), clockingInEntities[position].studentId, time, endTime,
            clockingInEntities[position].monthClockingInId
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseNetCallBack<GetStudentMonthClockingResponse>() {
                public override fun onNext(response: GetStudentMonthClockingResponse) {
                    when (response.code) {
                        200 -> {
                            v.findAttendance(
                                initPieData(
                                    response.data.recordAttendanceDays.toFloat(),
                                    response.data.absenteeism.toFloat()
                                )
                            )
                            v.onEventNumberData(
                                response.data.absenteeism,
                                response.data.recordAttendanceDays,
                                response.data.realAttendance
                            )
                            v.onEventWeekData(
                                groupAttendanceDaysByWeek(response.data.clocking)
                            )
                        }
                        else -> showToast(response.msg)
                    }
                }
            }.openLoadingDialog(activity as Context))
    }

    /**
     * Walks the records in order and skips those with an empty time. Each record goes into the
     * bucket for its WEEK_OF_MONTH. The map finds an existing bucket and the list keeps buckets in
     * first-seen order. Records falling in weeks 2, 2 and 3 give two entries holding two records
     * and one record. Null input returns an empty list.
     */
    private fun groupAttendanceDaysByWeek(dataList: List<ClockingBeanEntity>?): ArrayList<StudentAttendanceDayEntity> {
        val weeks = ArrayList<StudentAttendanceDayEntity>()
        if (dataList != null) {
            val map = HashMap<Int, StudentAttendanceDayEntity>()
            val calendar = Calendar.getInstance()
            for (i in dataList.indices) {

                if (TextUtils.isEmpty(dataList[i].time)) {
                    continue
                }
                calendar.time = DateTimeFromatUtil.customTimeToDate(
                    dataList[i].time,
                    "yyyy-MM-dd HH:mm:ss"
                )
                val weekOfMonth = getWeekOfMonth(calendar)
                var week = map[weekOfMonth]
                if (week == null) {
                    week = StudentAttendanceDayEntity(weekOfMonth)
                    map[weekOfMonth] = week
                    weeks.add(week)
                }
                week.entities.add(dataList[i])
            }
        }

        // 平移所有周序号，使第一周的序号为1
        if (weeks.isNotEmpty()) {
            // The offset comes from the first bucket created, which is the earliest week only when
            // records arrive in date order. Weeks 3, 4 and 5 become 1, 2 and 3; a first week of 1
            // or less leaves every number unchanged.
            if (weeks[0].weekNum > 1) {
                val firstWeekNum = weeks[0].weekNum
                for (i in weeks) {
                    i.weekNum = i.weekNum - (firstWeekNum - 1)
                }
            }
        }

        return weeks
    }

    /**
     * WEEK_OF_MONTH follows the default Calendar's first-day-of-week and minimal-days settings, so
     * week boundaries can differ by locale.
     */
    private fun getWeekOfMonth(calendar: Calendar): Int {
        return calendar[Calendar.WEEK_OF_MONTH]
    }

    /**
     * attendanceDays is the recorded attendance days and absentDays the absent days. The first
     * slice is the absent share and the second is the rest. For example, 20 days with 3 absent
     * gives 15 and 85.
     */
    private fun initPieData(attendanceDays: Float, absentDays: Float): PieData {
        val pieData = PieData()
        val pieEntries = ArrayList<PieEntry>()
        // Zero over zero gives NaN, which becomes 0. Absent days with zero recorded days give
        // Infinity, which valueLimit clamps to 100.
        val share = (absentDays / attendanceDays * 100).let { if (it.isNaN()) 0f else it }
        pieEntries.add(PieEntry(valueLimit(share), ""))
        // The second slice is taken from the unclamped share and then clamped, so both slices stay
        // within 0 to 100. For a share of 130 the slices are 100 and 0.
        pieEntries.add(PieEntry(valueLimit(100f - share), ""))
        val pieDataSet = PieDataSet(pieEntries, "ok")
        pieDataSet.setColors(
            *intArrayOf(
                Color.parseColor("#FFB517"),
                Color.parseColor("#67C256")
            )
        )
        pieDataSet.valueTextColor = Color.WHITE
        pieDataSet.valueTextSize = 12f
        pieDataSet.valueTypeface = Typeface.DEFAULT_BOLD
        pieDataSet.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // A zero slice gets no label, so it shows no stray "0%". Other values are rounded,
                // so 14.6 shows as "15%".
                return if (value == 0f) {
                    ""
                } else Math.round(value.toDouble()).toInt().toString() + "%"
            }
        })
        pieData.addDataSet(pieDataSet)
        return pieData
    }

    /**
     * Clamps to the range 0 to 100. NaN fails both comparisons and is returned unchanged, but
     * initPieData has already replaced it.
     */
    private fun valueLimit(value: Float): Float {
        return when {
            value > 100 -> {
                100f
            }
            value < 0 -> {
                0f
            }
            else -> {
                value
            }
        }
    }


}
