/*
 * Lets the user pick one day from a vertical calendar and returns it as an activity result. start
 * packs the optional start, end and chosen dates into serializable extras. setDateRange reads them
 * back, fills in defaults, checks their order and configures the calendar view, and then the
 * activity listens for a selection. The first selection finishes the activity with RESULT_OK and
 * puts the year, month and day under the public EXTRA_CHOSEN_* keys.
 */
package com.drabedex.app.teacher.ui.common

import com.drabedex.app.teacher.ui.base.BaseIView
import com.library.app.frame.mvp.base.BasePresenter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.haibin.calendarview.VerticalCalendarView
import com.library.app.utils.thirdparty.bars.ImmersiveConfig
import com.wangqing.huipai.R
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utils.time.YMD

class VerticalCalendarActivity : BaseActivity<BasePresenter<BaseIView>>(), CalendarView.OnCalendarSelectListener {

    companion object {

        private const val EXTRA_START_DATE = "start_date"

        private const val EXTRA_END_DATE = "end_date"

        private const val EXTRA_CHOSEN_DATE = "chosen_date"

        const val EXTRA_CHOSEN_YEAR = "chosen_year"

        const val EXTRA_CHOSEN_MONTH = "chosen_month"

        const val EXTRA_CHOSEN_DAY = "chosen_day"

        /**
         * A null date is not added to the intent, so the activity falls back to its own default
         * for that date. The result comes back to the caller's onActivityResult under requestCode.
         */
        @JvmStatic
        fun start(
            activity: Activity,
            requestCode: Int,
            startDate: YMD? = null,
            endDate: YMD? = null,
            chosenDate: YMD? = null
        ) {
            val intent = Intent(activity, VerticalCalendarActivity::class.java)
            startDate?.also { intent.putExtra(EXTRA_START_DATE, it) }
            endDate?.also { intent.putExtra(EXTRA_END_DATE, it) }
            chosenDate?.also { intent.putExtra(EXTRA_CHOSEN_DATE, it) }
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Gives the status bar the theme color with light (non-dark) text and icons.
     */
    override fun onBuildImmersiveConfig(config: ImmersiveConfig) {
        super.onBuildImmersiveConfig(config)
        config.setStatusBarColor(ContextCompat.getColor(this, R.color.theme))
        config.setStatusBarTextColorDark(false)
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // Runs before the listener is attached. If the range is rejected, the activity is already
        // finishing, but the listener is still set.
        setDateRange()
        findViewById<VerticalCalendarView>(R.id.calendar_view)
            .setOnCalendarSelectListener(this)
        return true
    }

    override fun getContentResource(): Int {
        return R.layout.activity_vertical_calendar
    }

    private fun setDateRange() {
        var startDate = intent?.getSerializableExtra(EXTRA_START_DATE) as YMD?
        if (startDate == null) {
            // A missing start falls back to a fixed date. A missing end or chosen date falls back
            // to the current day.
            startDate = YMD(YMD.DefaultDayType.START).apply {
                year = 2022
                month = 1
                day = 1
            }
        }
        var endDate = intent?.getSerializableExtra(EXTRA_END_DATE) as YMD?
        if (endDate == null) {
            endDate = YMD(YMD.DefaultDayType.CURRENT)
        }
        // A negative compare means the end comes before the start, e.g. start on day 10 and end on
        // day 1 of the same month. The user sees a toast and the activity finishes without setting
        // a result, so the caller receives RESULT_CANCELED.
        if (endDate.compare(startDate) < 0) {
            ToastUtile.showText(this, "结束日期不能小于开始日期")
            finish()
            return
        }
        findViewById<VerticalCalendarView>(R.id.calendar_view).setRange(
            startDate.year,
            startDate.month,
            startDate.day,
            endDate.year,
            endDate.month,
            endDate.day
        )
        var chosenDate = intent?.getSerializableExtra(EXTRA_CHOSEN_DATE) as YMD?
        if (chosenDate == null) {
            chosenDate = YMD(YMD.DefaultDayType.CURRENT)
        }
        // Scrolls the calendar to the chosen date, or to today when no date was passed.
        findViewById<VerticalCalendarView>(R.id.calendar_view).scrollToCalendar(
            chosenDate.year,
            chosenDate.month,
            chosenDate.day
        )
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {

    }

    /**
     * isClick is not checked, so any selection callback closes the activity. A null calendar puts
     * null values under all three keys.
     */
    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        val intent = Intent().apply {
            putExtra(EXTRA_CHOSEN_YEAR, calendar?.year)
            putExtra(EXTRA_CHOSEN_MONTH, calendar?.month)
            putExtra(EXTRA_CHOSEN_DAY, calendar?.day)
        }
        setResult(RESULT_OK, intent)
        finish()
    }
}
