/*
 * Shows a month's attendance grouped by week. Each StudentAttendanceDayEntity row gets a week
 * label and a freshly built column of day views, one for each of its ClockingBeanEntity items.
 * Each day view shows the weekday name and date, plus an icon chosen from clockingStart.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.utilitys.NumberToChanaCharUtil
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClockingBeanEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentAttendanceDayEntity
import java.util.Calendar

class AiaMonthSignInDetailsAdapter(var context: Context, var data: ArrayList<StudentAttendanceDayEntity>) : BaseQuickAdapter<StudentAttendanceDayEntity>(R.layout.item_aia_month_signin_details, data) {
    override fun convert(b: BaseViewHolder, item: StudentAttendanceDayEntity?) {
        b.setOnClickListener(R.id.call_phones_btn, OnItemChildClickListener())
        // weekNum and entities must both be non-null, or the !! throws.
        b.setText(R.id.week_bum_text, "第${NumberToChanaCharUtil.formatFractionalPart(item?.weekNum!!)}周")
        val weekBody = b.getView<LinearLayout>(R.id.week_body)
        // Removes day views left by a recycled holder before adding this week's days.
        weekBody.removeAllViews()
        for (entit in item?.entities!!) {
            weekBody.addView(createWeekItem(entit))
        }

    }

    private fun createWeekItem(entity: ClockingBeanEntity): View {
        // Inflated with no parent, so addView gives it default layout params.
        val item = LayoutInflater.from(context).inflate(R.layout.item_week_student_day, null)
        val calendar = Calendar.getInstance()
        // time must match the full date-time pattern; the date text shows only its yyyy-MM-dd
        // part.
        val date = DateTimeFromatUtil.customTimeToDate(entity.time, "yyyy-MM-dd HH:mm:ss")
        calendar.time = date
        val wd = calendar.get(Calendar.DAY_OF_WEEK)
        item.findViewById<TextView>(R.id.week_day_text).text = weekENToCN(wd)
        item.findViewById<TextView>(R.id.day_text).text = DateTimeFromatUtil.toCustomTime(entity?.time, "yyyy-MM-dd")
        // clockingStart 1 picks the first icon; any other value, 0 included, picks the second.
        item.findViewById<View>(R.id.state_view).setBackgroundResource(if (entity.clockingStart == 1) R.drawable.ic_keey_out_v else R.drawable.ic_keey_not_out_v)
        return item
    }

    /**
     * Maps Calendar's DAY_OF_WEEK values, Sunday 1 through Saturday 7, to Chinese names, so 2
     * gives 星期一; any other number is returned as its digits.
     */
    private fun weekENToCN(wd: Int): String {
        var wdCN = ""
        when (wd) {
            Calendar.SUNDAY -> wdCN = "星期天"
            Calendar.MONDAY -> wdCN = "星期一"
            Calendar.TUESDAY -> wdCN = "星期二"
            Calendar.WEDNESDAY -> wdCN = "星期三"
            Calendar.THURSDAY -> wdCN = "星期四"
            Calendar.FRIDAY -> wdCN = "星期五"
            Calendar.SATURDAY -> wdCN = "星期六"
            else -> wdCN = wd.toString()

        }
        return wdCN
    }

}
