/*
 * Binds each attendance record into an editable row. The record's time string is parsed into a
 * Calendar to show a weekday name, and the same string is shown again as a bare date. Its
 * clockingStart flag picks the status icon and the toggle button's label and color. Taps on the
 * three state buttons go to the base adapter's item-child click mechanism, so the hosting screen
 * decides what a tap changes and refreshes the list.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.graphics.Color
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClockingBeanEntity
import java.util.ArrayList
import java.util.Calendar

class AiaSignInEditAdapter(data: ArrayList<ClockingBeanEntity>) : BaseQuickAdapter<ClockingBeanEntity>(R.layout.item_aia_signin_edit, data) {
    override fun convert(baseViewHolder: BaseViewHolder, item: ClockingBeanEntity) {
        val calendar = Calendar.getInstance()
        // item.time is expected in "yyyy-MM-dd HH:mm:ss"; the same string also feeds the date text
        // below.
        calendar.time = DateTimeFromatUtil.customTimeToDate(item.time, "yyyy-MM-dd HH:mm:ss")
        baseViewHolder.setText(R.id.week_text, weekENToCN(calendar.get(Calendar.DAY_OF_WEEK)))
        baseViewHolder.setText(R.id.time_text, DateTimeFromatUtil.toCustomTime(item.time, "yyyy-MM-dd"))
        // Only clockingStart == 1 counts as present. Any other value, including 0 or an unexpected
        // code, renders the absent icon and the 改为已到 action.
        baseViewHolder.setImageResource(R.id.state_image, if (item.clockingStart == 1) R.drawable.ic_month_check_mark else R.drawable.ic_keey_not_out_v)
        if (item.clockingStart == 1) {
            baseViewHolder.setText(R.id.state_btn, "改为缺勤")
            baseViewHolder.setTextColor(R.id.state_btn, Color.parseColor("#48A936"))
        } else {
            baseViewHolder.setText(R.id.state_btn, "改为已到")
            baseViewHolder.setTextColor(R.id.state_btn, Color.parseColor("#FFB517"))
        }
        baseViewHolder.setOnClickListener(R.id.state_btn, OnItemChildClickListener())
        baseViewHolder.setOnClickListener(R.id.state_y_btn, OnItemChildClickListener())
        baseViewHolder.setOnClickListener(R.id.state_n_btn, OnItemChildClickListener())
    }

    /**
     * 数字转换成对应周
     */
    private fun weekENToCN(week: Int): String {
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so a Wednesday gives 4 and
        // maps to 星期三. Any value outside 1..7 falls through to its plain number.
        return when (week) {
            1 -> "星期天"
            2 -> "星期一"
            3 -> "星期二"
            4 -> "星期三"
            5 -> "星期四"
            6 -> "星期五"
            7 -> "星期六"
            else -> week.toString()
        }
    }
}
