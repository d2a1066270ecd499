/*
 * Monthly analysis report for one student: favourite and non-favourite course info for this month
 * and last month, an attention block with its description, and interest chart points.
 * MonthAttention turns its raw Float series into BoxAbsorbedEntity lists through two getters that
 * share the same indexing rule.
 */
package com.drabedex.app.teacher.data.entity.response

import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse
import com.dalbenor.app.module.bean.entity.BoxAbsorbedEntity

class StudentMonthlyAnalysisReportResponse :
    BaseServerResponse<StudentMonthlyAnalysisReportResponse.Data>() {
    class Data {
        /**
         * 当月专注课程
         *
         */
        var currentMonthCourseFavorite: CourseInfo? = null

        /**
         * 当月非专注课程
         *
         */
        var currentMonthCourseNoFavorite: CourseInfo? = null

        /**
         * 上月专注课程
         *
         */
        var lastMonthCourseFavorite: CourseInfo? = null

        /**
         * 上月非专注课程
         *
         */
        var lastMonthCourseNoFavorite: CourseInfo? = null

        /**
         * 关注点
         *
         */
        var monthAttention: MonthAttention? = null

        /**
         * 关注点描述
         *
         */
        var monthAttentionDesc: String? = null

        /**
         * 兴趣分析折线图
         *
         */
        var interestAnalysisChart: ArrayList<CourseInfo>? = null
    }

    /**
     * Holds parallel series of date labels, the student's own values and same-age averages; the
     * getters below read only the two value lists, not dateRand.
     */
    class MonthAttention {

        /**
         * 日期
         *
         */
        var dateRand: ArrayList<String>? = null

        /**
         * 本人值
         *
         */
        var oneselfValue: ArrayList<Float>? = null

        /**
         * 相同年龄平均值
         *
         */
        var sameAgevalue: ArrayList<Float>? = null

        /**
         * 个人专注数据（通过oneselfValue构建的个人数据）
         *
         */
        val personalDataList: List<BoxAbsorbedEntity>
            get() {
                // Rebuilt on every access, so each read allocates a new list; a null or empty
                // oneselfValue gives an empty list.
                val personalDatas: MutableList<BoxAbsorbedEntity> = ArrayList()
                if (oneselfValue != null && oneselfValue!!.isNotEmpty()) {
                    for (i in oneselfValue!!.indices) {
                        val value = oneselfValue!![i]
                        // Each value is paired with its 1-based position as a Float, so
                        // oneselfValue [0.6, 0.8] gives (0.6, 1f) then (0.8, 2f).
                        val absorbedEntity = BoxAbsorbedEntity(value, (i + 1).toFloat())
                        personalDatas.add(absorbedEntity)
                    }
                }
                return personalDatas
            }

        /**
         * 获取平均值数据（通过sameAgevalue构建的平均值数据）
         *
         */
        val averageDataList: List<BoxAbsorbedEntity>
            get() {
                val averageDatas: MutableList<BoxAbsorbedEntity> = ArrayList()
                if (sameAgevalue != null && sameAgevalue!!.isNotEmpty()) {
                    for (i in sameAgevalue!!.indices) {
                        val value = sameAgevalue!![i]
                        // Uses the same numbering as personalDataList, so the two series line up
                        // index for index when both lists have the same length.
                        val absorbedEntity = BoxAbsorbedEntity(value, (i + 1).toFloat())
                        averageDatas.add(absorbedEntity)
                    }
                }
                return averageDatas
            }
    }
}
