/*
 * Shows a scrollable list of calendar months and returns the day the user taps to the screen that
 * opened it. The caller passes year, month and day extras. A background thread builds timeData
 * from ActivityCalendarData. The UI thread then binds ActivityCalendarMonthAdapter and scrolls to
 * position monthIndex - 1. The adapter calls Click with a day and month index. Click sends a
 * result only after the background build has assigned timeData.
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
import com.drabedex.app.teacher.utilitys.ActivityCalendarData
import com.drabedex.app.teacher.utilitys.character.StatusBarUtil
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CalendarMonthEntity
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.ActivityCalendarMonthAdapter
import com.dalbenor.app.ui.adapter.CalendarMonthAdapter

class CustomActivityCalendarActivity : BaseActivity<BaseIPresenter<BaseIView>>(), CalendarMonthAdapter.TimeClickListener {
    companion object {
        val YEAR = "YEAR"
        val MONTH = "MONTH"
        val DAY = "DAY"
        /**
         * This value is 182, the same as CustomCalendarActivity.REQUEST_CODE, so a caller cannot
         * tell the two apart by request code alone.
         */
        val REQUEST_CODE = 182
        fun startActivity(activity: Activity, year: Int, month: Int, day: Int) {
            val intent = Intent(activity, CustomActivityCalendarActivity::class.java)
            intent.putExtra(YEAR, year)
            intent.putExtra(MONTH, month)
            intent.putExtra(DAY, day)
            activity.startActivityForResult(intent,REQUEST_CODE)
        }
    }

    /**
     * monthIndex picks the month in timeData and dayIndex picks the cell within it. A cell whose
     * dayNum is null sends no result and leaves the screen open. The result reuses the activity's
     * own intent, so YEAR, MONTH and DAY replace the values it was launched with.
     */
    override fun Click(dayIndex: Int, monthIndex: Int) {
        if (timeData[monthIndex].calendarDayEntities[dayIndex].dayNum != null) {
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
        // reverseLayout is true, so position 0 sits at the bottom and the list starts from the
        // bottom end.
        monthList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true)
        // Build the month data off the UI thread, then bind it on the UI thread
        Thread {
            val instance = ActivityCalendarData.getInstance()
            // A missing extra comes through as -1. The returned list is cast to ArrayList, so
            // getcDate must return that type.
            timeData = instance.getcDate(
                intent.getIntExtra(YEAR, -1),
                intent.getIntExtra(MONTH, -1),
                intent.getIntExtra(DAY, -1)
            ) as ArrayList<CalendarMonthEntity>
            this.runOnUiThread {
                val adapter = ActivityCalendarMonthAdapter(this, timeData, this)
                monthList.adapter = adapter
                // monthIndex is read after getcDate has run on the same instance.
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
     * This is assigned on the background thread. Reading it before that, for example from Click,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var timeData: ArrayList<CalendarMonthEntity>
}
