/*
 * Compound widget that shows one selected day with a Chinese weekday label and lets the user step
 * a day back or forward, or open a calendar screen to pick a day. A single Calendar holds the
 * chosen moment, and every change goes through setUpdateDate, which refreshes currentTime and the
 * label before the listener gets the full timestamp string. setActivity must be called before the
 * label is tapped, and a listener must be set before the step buttons are used, because both are
 * dereferenced with !!. The host activity must pass its results to onResult for a calendar pick to
 * take effect.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.zxiaotong3.ui.activity.ai.CustomActivityCalendarActivity
import com.drabedex.app.teacher.zxiaotong3.ui.activity.ai.CustomCalendarActivity

import java.util.Calendar
import java.util.Date

class ActivityDateTimeChooseView : RelativeLayout, View.OnClickListener {

    /**
     * Filled once by findView in the constructor, and the click code assumes these are non-null
     * afterward.
     */
    private var select_choose_btn: TextView? = null
    private var after_day_btn: TextView? = null
    private var front_day_btn: TextView? = null
    /**
     * Set to the present moment in init, then moved by setTime, the step buttons and onResult.
     */
    private lateinit var calendar: Calendar
    private var dateTimeChangeListener: DateTimeChangeListener? = null
    private var activity: Activity? = null
    /**
     * When false, onClick ignores every tap, but setTime and onResult still change the date.
     */
    private var mEnabled = true
    private var frontClickListener: View.OnClickListener? = null
    private var afterClickListener: View.OnClickListener? = null

    /**
     * 获取当前显示的时间
     */
    var currentTime: String = ""
        private set

    /**
     * Inflation has to come first because findView looks up the buttons inside the inflated
     * layout, and init then needs those buttons to attach the click listener.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.activity_weiget_date_time_choose, this, true)
        findView()
        init()
    }

    /**
     * Because dates is static, clearing it here also clears it for every other instance.
     */
    override fun onDetachedFromWindow() {
        dates = null

        super.onDetachedFromWindow()
    }

    private fun findView() {
        select_choose_btn = findViewById(R.id.select_choose_btn)
        front_day_btn = findViewById(R.id.front_day_btn)
        after_day_btn = findViewById(R.id.after_day_btn)
    }

    fun setActivity(activity: Activity) {
        this.activity = activity
    }

    fun setDateTimeChangeListener(dateTimeChangeListener: DateTimeChangeListener) {
        this.dateTimeChangeListener = dateTimeChangeListener
    }

    fun setOnEnabled(enabled: Boolean) {
        mEnabled = enabled
    }

    private fun init() {
        calendar = Calendar.getInstance()
        calendar.setTime(Date())
        select_choose_btn!!.setOnClickListener(this)
        front_day_btn!!.setOnClickListener(this)
        after_day_btn!!.setOnClickListener(this)
        setUpdateDate()
    }

    /**
     * Empty input is ignored and keeps the current date. Otherwise the string is parsed with the
     * yyyy-MM-dd HH:mm:ss pattern and the label is refreshed, but the listener is not notified.
     */
    fun setTime(time: String) {
        if (time.isEmpty()) {
            return
        }
        calendar.time = DateTimeFromatUtil.customTimeToDate(time, "yyyy-MM-dd HH:mm:ss")
        setUpdateDate()
    }

    /**
     * currentTime keeps the full yyyy-MM-dd HH:mm:ss form, while the button shows only the
     * yyyy-MM-dd part plus the weekday. DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so
     * subtracting 1 gives 0 to 6, the range ENTOCNWeek maps.
     */
    private fun setUpdateDate() {
        currentTime = DateTimeFromatUtil.toCustomTime(calendar.time, "yyyy-MM-dd HH:mm:ss")
        select_choose_btn!!.text = DateTimeFromatUtil.toCustomTime(calendar.time, "yyyy-MM-dd") + " " + ENTOCNWeek(calendar.get(Calendar.DAY_OF_WEEK) - 1)
    }

    /**
     * Maps 0 to Sunday through 6 to Saturday as Chinese labels, and any other value falls back to
     * its digits.
     */
    private fun ENTOCNWeek(num: Int): String {
        return when (num) {
            0 -> "周日"
            1 -> "周一"
            2 -> "周二"
            3 -> "周三"
            4 -> "周四"
            5 -> "周五"
            6 -> "周六"
            else -> num.toString()
        }
    }

    override fun onClick(v: View) {

        if (!mEnabled) {
            return
        }

        when (v.id) {
            // Calendar months are 0-based, so 1 is added before opening the picker; for example,
            // MONTH 0 is passed as 1 for January.
            R.id.select_choose_btn -> CustomActivityCalendarActivity.startActivity(activity!!, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))

            R.id.front_day_btn -> {
                // Calendar.add rolls over month and year boundaries, so stepping back from the
                // first of a month lands on the last day of the previous month.
                calendar.add(Calendar.DAY_OF_MONTH, -1)
                setUpdateDate()
                dateTimeChangeListener!!.timeChange(DateTimeFromatUtil.toCustomTime(calendar.time, "yyyy-MM-dd HH:mm:ss"))
            }
            R.id.after_day_btn -> {
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                setUpdateDate()
                dateTimeChangeListener!!.timeChange(DateTimeFromatUtil.toCustomTime(calendar.time, "yyyy-MM-dd HH:mm:ss"))
            }
        }
    }

    /**
     * The date changes only for an OK result with data, a request code equal to
     * CustomCalendarActivity.REQUEST_CODE and a listener that is set. The returned month is
     * 1-based, so 1 is subtracted before setting MONTH. Only year, month and day are set, so the
     * hour, minute and second stay as they were.
     */
    fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == CustomCalendarActivity.REQUEST_CODE) {
                if (dateTimeChangeListener != null) {
                    calendar.set(Calendar.YEAR, data.getIntExtra(CustomCalendarActivity.YEAR, -1))
                    calendar.set(Calendar.MONTH, data.getIntExtra(CustomCalendarActivity.MONTH, -1) - 1)
                    calendar.set(Calendar.DAY_OF_MONTH, data.getIntExtra(CustomCalendarActivity.DAY, -1))
                    setUpdateDate()
                    dateTimeChangeListener!!.timeChange(DateTimeFromatUtil.toCustomTime(calendar.time, "yyyy-MM-dd HH:mm:ss"))
                }
            }
        }
    }

    /**
     * Receives the new timestamp in yyyy-MM-dd HH:mm:ss form after a day step or a calendar pick.
     * setTime does not call it.
     */
    interface DateTimeChangeListener {

        fun timeChange(t: String)
    }

    companion object {
        /**
         * Static list shared by all instances. It is reset to null in onDetachedFromWindow and is
         * not otherwise read or written here.
         */
        var dates: List<String>? = ArrayList()
    }
}
