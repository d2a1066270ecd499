/*
 * Shows a scrollable list of calendar months and returns the tapped day, but only for cells that
 * are enabled. The caller's year, month and day extras go to CalendarData on a background thread,
 * which builds timeData. The UI thread then binds CalendarMonthAdapter, which calls back into
 * Click. The list scrolls to position monthIndex - 1. The result goes back through the activity's
 * own intent with RESULT_OK.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.ai

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.CalendarData
import com.drabedex.app.teacher.utilitys.character.StatusBarUtil
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CalendarMonthEntity
import com.dalbenor.app.ui.adapter.CalendarMonthAdapter

class CustomCalendarActivity : BaseActivity<BaseIPresenter<BaseIView>>(), CalendarMonthAdapter.TimeClickListener {
    companion object {
        val YEAR = "YEAR"
        val MONTH = "MONTH"
        val DAY = "DAY"
        /**
         * This has the same value 182 as CustomActivityCalendarActivity.REQUEST_CODE.
         */
        val REQUEST_CODE = 182
        fun startActivity(activity: Activity, year: Int, month: Int, day: Int) {
            val intent = Intent(activity, CustomCalendarActivity::class.java)
            intent.putExtra(YEAR, year)
            intent.putExtra(MONTH, month)
            intent.putExtra(DAY, day)
            activity.startActivityForResult(intent,REQUEST_CODE)
        }
    }

    /**
     * A tap sends a result only when the cell has a dayNum and isEnable is true. Blank or disabled
     * cells are ignored and the screen stays open. The YEAR, MONTH and DAY extras on the launching
     * intent are overwritten with the chosen date.
     */
    override fun Click(dayIndex: Int, monthIndex: Int) {
        if (timeData[monthIndex].calendarDayEntities[dayIndex].dayNum != null && timeData[monthIndex].calendarDayEntities[dayIndex].isEnable) {
            intent.putExtra(YEAR, timeData[monthIndex].year)
            intent.putExtra(MONTH, timeData[monthIndex].month)
            intent.putExtra(DAY, timeData[monthIndex].calendarDayEntities[dayIndex].dayNum)
            setResult(RESULT_OK,intent)
            finish()
        }
    }

    override fun pageId(): Int {
        return 0
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        StatusBarUtil.transparencyBar(this)
        findViewById<ImageView>(R.id.back_btn).setOnClickListener { onBackPressed() }
        val monthList = findViewById<View>(R.id.month_list) as RecyclerView
        // With reverseLayout set to true, the first month in timeData is drawn at the bottom.
        monthList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true)
        // Build the month data off the UI thread, then bind it on the UI thread
        Thread {
            val instance = CalendarData.getInstance()
            // Extras that were not supplied default to -1. The cast requires getcDate to return an
            // ArrayList.
            timeData = instance.getcDate(
                intent.getIntExtra(YEAR, -1),
                intent.getIntExtra(MONTH, -1),
                intent.getIntExtra(DAY, -1)
            ) as ArrayList<CalendarMonthEntity>
            this.runOnUiThread {
                val adapter = CalendarMonthAdapter(this, timeData, this)
                monthList.adapter = adapter
                // The scroll target comes from monthIndex on the CalendarData instance after
                // getcDate has filled it.
                monthList.scrollToPosition(instance.monthIndex - 1)
            }
        }.start()
    }

    override fun iPresenter(): BaseIPresenter<BaseIView>? {
        return null
    }

    override fun initView(): Int {
        return R.layout.activity_calendar_custom
    }

    /**
     * This stays unassigned until the background thread finishes, and any access before then
     * throws.
     */
    lateinit var timeData: ArrayList<CalendarMonthEntity>
}
