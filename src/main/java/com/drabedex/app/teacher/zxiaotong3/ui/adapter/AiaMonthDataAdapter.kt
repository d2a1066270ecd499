/*
 * Lists students, one row per ClockingInEntity, each with its number of days without attendance.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.content.Context
import android.text.Html
import android.widget.TextView
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClockingInEntity

class AiaMonthDataAdapter(var context: Context, var data: ArrayList<ClockingInEntity>) :
        BaseQuickAdapter<ClockingInEntity>(R.layout.item_aia_month_data, data) {
    override fun convert(b: BaseViewHolder, item: ClockingInEntity?) {
        // The count is wrapped in a green font tag for Html.fromHtml; a null item or count shows
        // as the text "null".
        b.getView<TextView>(R.id.sin_day_text).text = Html.fromHtml("未出勤<font color=\"#48A936\">${item?.noClockingIn}</font>天")
        b.getView<TextView>(R.id.student_name_text).text = item?.studentName
    }
}
