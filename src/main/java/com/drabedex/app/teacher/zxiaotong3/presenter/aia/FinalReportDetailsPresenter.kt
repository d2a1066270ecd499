/*
 * Loads a final report for the day, week or month chosen by the intent's DATE_TYPE extra and feeds
 * each part to the view. The constructor picks one of three request methods. Each one calls the
 * matching aiApi endpoint with the ENTITY_ID and REPORT_TYPE extras, does the work on the io
 * scheduler and handles the reply on the main thread. A reply with code 200 fills the header, the
 * sign-in pie chart, the emotion curve and its text, and stores startTime and endTime. Week and
 * month replies also fill the star section, and month replies add the course chart.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CourseDtoLikeEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HappinessDayEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ReportCurveTextEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ReportStarEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SchoolOfDayDetailsResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SchoolOfMonthDetailsResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SchoolOfWeekDetailsResponse
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.FinalReportDetailsActivity
import com.drabedex.app.teacher.zxiaotong3.view.aia.FinalReportDetailsView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import java.util.Locale

class FinalReportDetailsPresenter(v: FinalReportDetailsView) : BaseIPresenter<FinalReportDetailsView>(v) {

    /**
     * Hold the raw start and end times from the last successful reply; they stay null until a
     * reply with code 200 arrives.
     */
    var startTime: String? = null
    var endTime: String? = null

    init {
        // DATE_TYPE must be present in the intent: a missing extra makes the non-null cast throw,
        // so no request starts.
        when (intent.getSerializableExtra(FinalReportDetailsActivity.DATE_TYPE) as DateTimeFromatUtil.DateType) {
            DateTimeFromatUtil.DateType.MONTH ->
                schoolOfMonthDetails()
            DateTimeFromatUtil.DateType.WEEK ->
                schoolOfWeekDetails()
            DateTimeFromatUtil.DateType.DAY ->
                schoolOfDayDetails()
        }
    }

    private fun schoolOfDayDetails() {
        // Missing ENTITY_ID or REPORT_TYPE extras are sent as 0.
        NetHelper.instance().aiApi.schoolOfDayDetails(intent.getIntExtra(FinalReportDetailsActivity.ENTITY_ID, 0), intent.getIntExtra(FinalReportDetailsActivity.REPORT_TYPE, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseNetCallBack<SchoolOfDayDetailsResponse>() {
                    override fun onNext(response: SchoolOfDayDetailsResponse) {
                        // Any other code only shows response.msg, so the view and the stored times
                        // keep their earlier state.
                        if (response.code == 200) {

                            // The day header shows a single date, formatted from startTime as
                            // yyyy-MM-dd.
                            iView.headInfo(response.data.message.numberStudent,
                                    response.data.message.numberPushImageClass,
                                    response.data.message.numberPushImage,
                                    DateTimeFromatUtil.toCustomTime(response.data.message.startTime, "yyyy-MM-dd"),
                                    response.data.message.pushStudentNumber)

                            iView.pieChartSignIn(response.data.message.numberStudent,
                                    response.data.message.numberAttendance,
                                    response.data.message.numberAbsenteeism)

                            // curveModeData reverses this list in place, so the response's own
                            // list ends up in reversed order.
                            curveModeData(response.data.dayHappinessList as ArrayList<HappinessDayEntity>)
                            iView.curveEmotionText(ReportCurveTextEntity(response.data.message))

                            startTime = response.data.message.startTime
                            endTime = response.data.message.endTime
                        } else {
                            showToast(response.msg)
                        }
                    }
                }.openLoadingDialog(activity))
    }

    private fun schoolOfWeekDetails() {
        NetHelper.instance().aiApi.schoolOfWeekDetails(intent.getIntExtra(FinalReportDetailsActivity.ENTITY_ID, 0), intent.getIntExtra(FinalReportDetailsActivity.REPORT_TYPE, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseNetCallBack<SchoolOfWeekDetailsResponse>() {
                    override fun onNext(response: SchoolOfWeekDetailsResponse) {
                        if (response.code == 200) {
                            iView.headInfo(response.data.message.numberStudent,
                                    response.data.message.numberPushImageClass,
                                    response.data.message.numberPushImage,
                                    "${DateTimeFromatUtil.toCustomTime(response.data.message.startTime, "yyyy-MM-dd")}~${DateTimeFromatUtil.toCustomTime(response.data.message.endTime, "yyyy-MM-dd")}",
                                    response.data.message.pushStudentNumber)

                            iView.pieChartSignIn(response.data.message.numberStudent,
                                    response.data.message.numberAttendance,
                                    response.data.message.numberAbsenteeism)

                            curveModeData(response.data.weekHappinessList as ArrayList<HappinessDayEntity>)
                            iView.curveEmotionText(ReportCurveTextEntity(response.data.message))

                            val reportStarEntity = ReportStarEntity()
                            // SCHOOL reports show the star class and its teachers from
                            // starClassDto; every other report type builds the section from the
                            // message averages and starStudentList.
                            if (iView.reportType() == FinalReportDetailsView.ReportType.SCHOOL) {
                                reportStarEntity.className = response.data.starClassDto.className
                                reportStarEntity.personPushNum = response.data.starClassDto.avgPush.toFloat()
                                reportStarEntity.avgHappyNum = response.data.starClassDto.starHappiness.toFloat()
                                reportStarEntity.attendanceNum = response.data.starClassDto.attendenceDto.attendance
                                reportStarEntity.setMembersTeacher(response.data.starClassDto.teacherList)
                            } else {
                                reportStarEntity.numberPushImage = response.data.message.avgPush
                                reportStarEntity.averageHappiness = response.data.message.averageHappiness
                                reportStarEntity.averageConcentration = response.data.message.averageConcentration
                                // Attendance becomes a percentage of the student count, for
                                // example 45 of 50 gives 90.0.
                                reportStarEntity.averageAttendance = calculationAverage(response.data.message.numberAttendance.toFloat(), response.data.message.numberStudent.toFloat())
                                reportStarEntity.popCourseName = response.data.message.popCourseName
                                reportStarEntity.members = response.data.starStudentList
                            }
                            iView.starClass(reportStarEntity)

                            startTime = response.data.message.startTime
                            endTime = response.data.message.endTime
                        } else {
                            showToast(response.msg)
                        }
                    }
                }.openLoadingDialog(activity))
    }

    /**
     * Returns num1 / num2 * 100 rounded to two decimals, for example 2 and 3 give 66.67.
     */
    private fun calculationAverage(num1: Float, num2: Float): Float {
        // A zero in either argument returns 0 straight away, so no NaN or Infinity reaches the
        // format and parse step.
        if (num1 != 0f && num2 != 0f) {
            // US symbols keep the decimal separator a dot, which String.toFloat needs in order to
            // parse the formatted text.
            return DecimalFormat("0.00", DecimalFormatSymbols(Locale.US)).format(num1.div(num2).times(100)).toFloat()
        }
        return 0f
    }

    private fun schoolOfMonthDetails() {
        NetHelper.instance().aiApi.schoolOfMonthDetails(intent.getIntExtra(FinalReportDetailsActivity.ENTITY_ID, 0), intent.getIntExtra(FinalReportDetailsActivity.REPORT_TYPE, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseNetCallBack<SchoolOfMonthDetailsResponse>() {
                    override fun onNext(response: SchoolOfMonthDetailsResponse) {
                        if (response.code == 200) {

                            iView.headInfo(response.data.message.numberStudent,
                                    response.data.message.numberPushImageClass,
                                    response.data.message.numberPushImage,
                                    DateTimeFromatUtil.toCustomTime(response.data.message.startTime, "yyyy-MM月"),
                                    response.data.message.pushStudentNumber)

                            iView.pieChartSignIn(response.data.message.numberStudent,
                                    response.data.message.numberAttendance,
                                    response.data.message.numberAbsenteeism)

                            curveModeData(response.data.monthHappinessList as ArrayList<HappinessDayEntity>)
                            iView.curveEmotionText(ReportCurveTextEntity(response.data.message))

                            val reportStarEntity = ReportStarEntity()
                            if (iView.reportType() == FinalReportDetailsView.ReportType.SCHOOL) {
                                reportStarEntity.className = response.data.starClassDto.className
                                reportStarEntity.personPushNum = response.data.starClassDto.avgPush.toFloat()
                                reportStarEntity.avgHappyNum = response.data.starClassDto.starHappiness.toFloat()
                                reportStarEntity.attendanceNum = response.data.starClassDto.attendenceDto.attendance
                                reportStarEntity.setMembersTeacher(response.data.starClassDto.teacherList)
                            } else {
                                reportStarEntity.numberPushImage = response.data.message.avgPush
                                reportStarEntity.averageHappiness = response.data.message.averageHappiness
                                reportStarEntity.averageConcentration = response.data.message.averageConcentration
                                reportStarEntity.averageAttendance = calculationAverage(response.data.message.numberAttendance.toFloat(), response.data.message.numberStudent.toFloat())
                                reportStarEntity.popCourseName = response.data.message.popCourseName
                                reportStarEntity.members = response.data.starStudentList
                            }
                            iView.starClass(reportStarEntity)
                            // Only the month report fills the course chart.
                            columnCurriculum(response.data.courseDtoList as ArrayList<CourseDtoLikeEntity>, response.data.nameList)

                            startTime = response.data.message.startTime
                            endTime = response.data.message.endTime
                        } else {
                            showToast(response.msg)
                        }
                    }
                }.openLoadingDialog(activity))
    }

    /**
     * Builds two parallel lists from the courses, so index i of the names and of the concentration
     * values refer to the same course; nameList is passed on unchanged.
     */
    private fun columnCurriculum(currs: ArrayList<CourseDtoLikeEntity>, nameList: List<String>) {
        val strings = arrayListOf<String>()
        val list = arrayListOf<Float>()
        currs.forEach {
            strings.add(it.courseName)
            list.add(it.avgConcentration.toFloat())
        }
        iView.likeCurriculum(strings, list, nameList as ArrayList<String>)
    }

    private fun curveModeData(happinessDayEntices: ArrayList<HappinessDayEntity>) {
        // Reads DATE_TYPE again here, so the labels follow the same type that chose the request in
        // init.
        val dateType = intent.getSerializableExtra(FinalReportDetailsActivity.DATE_TYPE) as DateTimeFromatUtil.DateType
        val floatList = arrayListOf<Float>()
        val stringList = arrayListOf<String>()
        // Reversing before the loop flips both the values and the labels, so the curve is drawn in
        // the opposite order from the response.
        happinessDayEntices.reverse()
        happinessDayEntices.forEach {
            floatList.add(it.happiness)
            when (dateType) {
                // Month points are labelled with the month number alone, taken from the entry's
                // name field.
                DateTimeFromatUtil.DateType.MONTH -> stringList.add(DateTimeFromatUtil.toCustomTime(it.name, "M月"))
                DateTimeFromatUtil.DateType.WEEK -> stringList.add(it.name)
                DateTimeFromatUtil.DateType.DAY -> {
                    // For day reports, an entry whose time equalsYMD matches the current time is
                    // labelled 今天; every other entry gets its time as MM-dd.
                    if (!DateTimeFromatUtil.equalsYMD(DateTimeFromatUtil.toCustomTime(Date(), "yyyy-MM-dd HH:mm:ss"), it.time))
                        stringList.add(DateTimeFromatUtil.toCustomTime(it.time, "MM-dd"))
                    else stringList.add("今天")
                }
            }

        }

        // The two lists have one entry per happiness item, in the same order.
        iView.curveEmotion(floatList, stringList)
    }
}
