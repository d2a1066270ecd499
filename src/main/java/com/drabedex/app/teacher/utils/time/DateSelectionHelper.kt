/*
 * Holds one selected day in a Calendar and lets callers move it or set it only within the optional
 * rangeMin and rangeMax bounds. Bounds are compared at day granularity by year, month and day,
 * ignoring time of day. Each change is applied first and checked, and if it falls outside a bound
 * the saved milliseconds are restored and false is returned. The year, month, day and Date getters
 * all read the shared selection; the month is Calendar's zero-based value. Text comes from
 * DateTimeUtils.formatDate with a yyyy-MM-dd default.
 */
package com.drabedex.app.teacher.utils.time

import com.library.app.utils.time.DateTimeUtils
import java.util.Calendar
import java.util.Date

/**
 * 日历辅助工具类
 */
class DateSelectionHelper {

    /**
     * 默认的时间格式
     */
    private val defaultPattern = "yyyy-MM-dd"

    /**
     * 选择的年份
     */
    val selectionYear: Int
        get() = selection.get(Calendar.YEAR)

    /**
     * 选择的月份
     */
    val selectionMonth: Int
        get() = selection.get(Calendar.MONTH)

    /**
     * 选择的天
     */
    val selectionDayOfMonth: Int
        get() = selection.get(Calendar.DAY_OF_MONTH)

    /**
     * 选择的日期
     */
    val selectionDate: Date
        get() = selection.time

    /**
     * 当前选中的日期
     */
    var selection: Calendar = Calendar.getInstance()
        /**
         * Only reassigning the reference is private; every move mutates this same Calendar
         * instance in place.
         */
        private set

    /**
     * 最小日期限制
     */
    var rangeMin: Calendar? = null

    /**
     * 最大日期限制
     */
    var rangeMax: Calendar? = null

    /**
     * 获取日期文本
     * @param pattern 日期格式
     */
    @JvmOverloads
    fun getSelectionDateText(pattern: String = defaultPattern): String {
        // @JvmOverloads gives Java callers a no-argument overload that uses yyyy-MM-dd.
        return DateTimeUtils.formatDate(selectionDate, pattern)
    }

    /**
     * 往前移一天
     * @return 是否移动成功
     */
    fun moveToPreviousDay(): Boolean {
        return moveByDays(-1)
    }

    /**
     * 往后移一天
     * @return 是否移动成功
     */
    fun moveToNextDay(): Boolean {
        return moveByDays(1)
    }

    /**
     * 按天操作，如果超出限制，则不会移动，返回会false
     * @param days 移动天数
     * @return 是否移动成功
     */
    fun moveByDays(days: Int): Boolean {
        // Saving milliseconds lets a rejected move be undone exactly, time of day included.
        val curTime = selection.timeInMillis
        selection.add(Calendar.DATE, days)
        // Only the bound in the direction of travel is checked; days == 0 takes the else branch
        // and checks rangeMin.
        if (days > 0) {
            // compare(rangeMax, selection) < 0 means the new day is past the maximum; e.g. when
            // selection is on rangeMax's day, moveByDays(1) yields -1 and is reverted.
            if (rangeMax != null && compare(rangeMax!!, selection) < 0) {
                selection.timeInMillis = curTime
                return false
            }
        } else {
            // A result of > 0 means the minimum lies after the new day, so moving back from
            // rangeMin's day is reverted.
            if (rangeMin != null && compare(rangeMin!!, selection) > 0) {
                selection.timeInMillis = curTime
                return false
            }
        }
        return true
    }

    /**
     * 设置选择的日期
     * @param date 选择的日期
     * @return 是否设置成功
     */
    fun setSelection(date: Date): Boolean {
        // Both bounds are checked because an arbitrary date may fall on either side of the range.
        val curTime = selection.timeInMillis
        selection.timeInMillis = date.time
        if (rangeMin != null && compare(rangeMin!!, selection) > 0) {
            selection.timeInMillis = curTime
            return false
        }
        if (rangeMax != null && compare(rangeMax!!, selection) < 0) {
            selection.timeInMillis = curTime
            return false
        }
        return true
    }

    /**
     * 是否到了边界选择的日期
     * @param isMax true 判断最大值 false判断最小值
     */
    fun isEdgeDay(isMax: Boolean): Boolean {
        // Returns false when the requested bound is null; otherwise true only if the selection is
        // on the same calendar day as that bound.
        if (isMax) {
            if (rangeMax != null) {
                return compare(selection, rangeMax!!) == 0
            }
        } else if(rangeMin != null) {
            return compare(selection, rangeMin!!) == 0
        }
        return false
    }

    /** 比较两个日历 */
    companion object {

        /**
         * 年月日比较
         * @param x
         * @param y
         * @return 返回 -1：x < y  0：x = y 1： x> y
         */
        @JvmStatic
        fun compare(x: Calendar, y: Calendar): Int {
            // Fields are compared in order year, month, day, and the first difference decides;
            // hours and smaller fields never affect the result.
            val xYear = x[Calendar.YEAR]
            val yYear = y[Calendar.YEAR]
            if (xYear < yYear) {
                return -1
            } else if (xYear > yYear) {
                return 1
            }
            val xMonth = x[Calendar.MONTH]
            val yMonth = y[Calendar.MONTH]
            if (xMonth < yMonth) {
                return -1
            } else if (xMonth > yMonth) {
                return 1
            }
            val xDay = x[Calendar.DAY_OF_MONTH]
            val yDay = y[Calendar.DAY_OF_MONTH]
            if (xDay < yDay) {
                return -1
            } else if (xDay > yDay) {
                return 1
            }
            return 0
        }

        private const val MILLIS_PER_SECOND = 1000L
        private const val MILLIS_PER_MINUTE = MILLIS_PER_SECOND * 60L
        private const val MILLIS_PER_HOUR = MILLIS_PER_MINUTE * 60L
        private const val MILLIS_PER_DAY = MILLIS_PER_HOUR * 24L
    }

}
