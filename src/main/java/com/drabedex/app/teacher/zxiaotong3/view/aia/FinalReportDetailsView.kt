/*
 * Declares the callbacks for a report detail screen: header counts and time, attendance pie
 * values, star ratings, an emotion curve and its text, and course preference values.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ReportCurveTextEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ReportStarEntity

import java.util.ArrayList

interface FinalReportDetailsView : BaseIView {
    /**
     * A query on the view returning the nested ReportType, either SCHOOL or CLASS, rather than a
     * notification.
     */
    fun reportType(): ReportType
    fun headInfo(countAnalysisNum: Int, classPushCount: Int, countPushImgNum: Int, time: String, countPushPersion: Int)
    fun pieChartSignIn(outAttendance: Int, shouldAttendance: Int, notAttendance: Int)

    fun starClass(reportStarEntity: ReportStarEntity)
    /**
     * Curve values and their keys come as two separate lists of Floats and Strings.
     */
    fun curveEmotion(lineData: ArrayList<Float>, lineKeyData: ArrayList<String>)
    fun curveEmotionText(reportCurveTextEntity: ReportCurveTextEntity)
    /**
     * Course names and column values are separate lists, and the names of classes without data are
     * passed in a third list.
     */
    fun likeCurriculum(courseValues: ArrayList<String>, columnValues: ArrayList<Float>, notDataClassName: ArrayList<String>)

    enum class ReportType {
        SCHOOL, CLASS
    }
}
