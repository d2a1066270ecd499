/*
 * Wraps a Calendar as a serializable year/month/day value whose setters clamp input. Year is kept
 * at least 0, month within 1..12, and day within the current month's length. The primary
 * constructor puts the day at the first, last or current day of the present month. The secondary
 * constructor starts from that CURRENT instance and then sets year, month and day in that order,
 * so the day is clamped against the month already chosen. compare orders two values by year, then
 * month, then day.
 */
package com.drabedex.app.teacher.utils.time

import java.io.Serializable
import java.util.Calendar

/**
 * 年月日
 */
class YMD(defaultDayType: DefaultDayType = DefaultDayType.CURRENT) : Serializable {

    /**
     * START moves to day 1 of the current month, END to its last day, and CURRENT leaves today's
     * day.
     */
    enum class DefaultDayType {
        START,
        END,
        CURRENT
    }

    private val calendar = Calendar.getInstance()

    /**
     * Runs before the body of the secondary constructor, which delegates to the primary one with
     * CURRENT.
     */
    init {
        when (defaultDayType) {
            DefaultDayType.START -> {
                calendar[Calendar.DAY_OF_MONTH] = 1
            }
            DefaultDayType.END -> {
                // Uses the present month's length, e.g. 30 for a 30-day month.
                calendar[Calendar.DAY_OF_MONTH] = maxDayOfMonth()
            }
            else -> Unit
        }
    }

    constructor(year: Int, month: Int, day: Int) : this() {
        // The order is required: month and day clamp against the fields already set, e.g. month 2
        // with day 30 in a non-leap year ends on day 28.
        this.year = year
        this.month = month
        this.day = day
    }

    /**
     * 当前月最大天数
     */
    private fun maxDayOfMonth() = calendar.getActualMaximum(Calendar.DATE)


    var year: Int
        get() = calendar[Calendar.YEAR]
        set(year) {
            // Negative years are stored as 0.
            calendar[Calendar.YEAR] = year.coerceAtLeast(0)
        }

    /**
     * 月份，取值 1~12
     */
    var month: Int
        get() = calendar[Calendar.MONTH] + 1
        set(month) {
            // Keeps the old day so it can be reapplied after the month changes.
            val currentDay = day
            // Resetting the day to 1 first stops a lenient Calendar rolling over, e.g. day 31
            // moved into a 30-day month would otherwise land in the following month.
            calendar[Calendar.DAY_OF_MONTH] = 1
            calendar[Calendar.MONTH] = month.coerceIn(1, 12) - 1
            // Reapplies the day through its setter, so 31 becomes 30 when the new month has 30
            // days.
            day = currentDay
        }

    var day: Int
        get() = calendar[Calendar.DAY_OF_MONTH]
        set(day) {
            // The maximum comes from the month currently set, e.g. 29 for February in a leap year.
            calendar[Calendar.DAY_OF_MONTH] = day.coerceIn(1, maxDayOfMonth())
        }

    /**
     * Both sides go through the getters, so months compare on the same 1..12 scale; returns -1, 0
     * or 1.
     */
    fun compare(another: YMD): Int {
        val xYear = year
        val yYear = another.year
        when {
            xYear < yYear -> {
                return -1
            }
            xYear > yYear -> {
                return 1
            }
            else -> {
                val xMonth = month
                val yMonth = another.month
                when {
                    xMonth < yMonth -> {
                        return -1
                    }
                    xMonth > yMonth -> {
                        return 1
                    }
                    else -> {
                        val xDay = day
                        val yDay = another.day
                        return when {
                            xDay < yDay -> -1
                            xDay > yDay -> 1
                            else -> 0
                        }
                    }
                }
            }
        }
    }

    /**
     * 当前年月日对应的 calendar
     */
    fun calendar() = calendar

}
