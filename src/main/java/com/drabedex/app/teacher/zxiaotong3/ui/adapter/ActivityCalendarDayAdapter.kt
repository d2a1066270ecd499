/*
 * Renders the day cells of a month grid for an activity date picker. A cell with a null dayNum is
 * padding and only has its tag hidden. A real day gets its text colour from isEnable and isChoose,
 * and shows a tag when the shared static ActivityDateTimeChooseView.dates holds that day's
 * year-month-day string. That string is built by getTimeThis from the adapter's year and month.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.graphics.Color

import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CalendarDayEntity
import com.drabedex.app.teacher.zxiaotong3.weiget.ActivityDateTimeChooseView

/**
 * year and month are mutable and feed every tag lookup, so they must change together with the data
 * when the month changes.
 */
class ActivityCalendarDayAdapter(data: List<CalendarDayEntity>, var year: Int, var month: Int) :
    BaseQuickAdapter<CalendarDayEntity>(R.layout.item_activity_day_calendar,data) {
    override fun convert(helper: BaseViewHolder, item: CalendarDayEntity) {
        if (item.dayNum != null) {
            //普通一天
            if (!item.isEnable) {
                helper.setTextColor(R.id.day_text, Color.parseColor("#999999"))
            } else {
                helper.setTextColor(R.id.day_text, Color.parseColor("#333333"))
            }
            // A chosen day gets the theme background, and its white text overrides the enabled or
            // disabled colour set just above.
            if (item.isChoose) {
                helper.setBackgroundRes(R.id.day_text, R.drawable.shape_theme_large_button_bg)
                helper.setTextColor(R.id.day_text, Color.parseColor("#FFFFFF"))
            }
            helper.setText(R.id.day_text, item.dayNum.toString())
            // The tag is updated only when the shared dates list exists.
            if (ActivityDateTimeChooseView.dates != null) {
                helper.setVisible(R.id.day_tag, ActivityDateTimeChooseView.dates!!.contains(getTimeThis(item)))
            }
        } else {
            helper.setVisible(R.id.day_tag, false)
        }
    }

    /**
     * Zero-pads month and day to two digits, so month 3 and day 5 give the suffix "-03-05", in the
     * format that the dates entries are matched against.
     */
    private fun getTimeThis(item: CalendarDayEntity): String {
        val buffer = StringBuffer()
        buffer.append(year).append("-")
        if (month.toString().length == 1) {
            buffer.append("0").append(month)
        } else {
            buffer.append(month)
        }
        buffer.append("-")
        // This runs only from the non-null branch of convert, so dayNum is never null here.
        if (item.dayNum.toString().length == 1) {
            buffer.append("0").append(item.dayNum)
        } else {
            buffer.append(item.dayNum)
        }
        return buffer.toString()
    }
}
