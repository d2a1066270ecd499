/*
 * Day picker bar that shows a date with its weekday, has buttons to step one day back or forward,
 * and has a centre button that opens a calendar screen. A Calendar field holds the selected day,
 * starting at the moment the view is created. After every change, setUpdateDate derives both the
 * label and currentTime from it. Forward steps cannot pass the current time. The host passes its
 * activity through setActivity before the centre button is used, and routes its activity results
 * to onResult so a picked date reaches the calendar and the DateTimeChangeListener.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.ai.CustomCalendarActivity;

import java.util.Calendar;
import java.util.Date;

public class DateTimeChooseView extends RelativeLayout implements View.OnClickListener {
    private TextView select_choose_btn;
    private TextView front_day_btn;
    private TextView after_day_btn;
    private Calendar calendar;
    private OnClickListener frontClickListener;
    private OnClickListener afterClickListener;
    private DateTimeChangeListener dateTimeChangeListener;
    private Activity activity;
    /**
     * When false, onClick ignores every button; setters and onResult still work.
     */
    private boolean enabled = true;
    /**
     * Formatted as yyyy-MM-dd HH:mm:ss. Only day fields are ever changed, so the time part stays
     * the time the view was created.
     */
    private String currentTime = "";

    public DateTimeChooseView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.weiget_date_time_choose, this, true);
        findView();
        init();
    }

    private void findView() {
        select_choose_btn = findViewById(R.id.select_choose_btn);
        front_day_btn = findViewById(R.id.front_day_btn);
        after_day_btn = findViewById(R.id.after_day_btn);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setDateTimeChangeListener(DateTimeChangeListener dateTimeChangeListener) {
        this.dateTimeChangeListener = dateTimeChangeListener;
    }

    public void setOnEnabled(boolean enambled) {
        this.enabled = enambled;
    }

    private void init() {
        calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        select_choose_btn.setOnClickListener(this);
        front_day_btn.setOnClickListener(this);
        after_day_btn.setOnClickListener(this);
        setUpdateDate();
    }

    public String getCurrentTime() {
        return currentTime;
    }

    private void setUpdateDate() {
        currentTime = DateTimeFromatUtil.toCustomTime(calendar.getTime(), "yyyy-MM-dd HH:mm:ss");
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); subtracting 1 gives the 0 to 6 index
        // ENTOCNWeek expects, e.g. Wednesday gives 4 - 1 = 3.
        select_choose_btn.setText(DateTimeFromatUtil.toCustomTime(calendar.getTime(), "yyyy-MM-dd") + " " + ENTOCNWeek(calendar.get(Calendar.DAY_OF_WEEK) - 1));
    }

    /**
     * Maps 0 to the Sunday label through 6 to the Saturday label; any other value is returned as
     * its decimal digits.
     */
    private String ENTOCNWeek(int week) {
        switch (week) {
            case 0:
                return "周日";
            case 1:
                return "周一";
            case 2:
                return "周二";
            case 3:
                return "周三";
            case 4:
                return "周四";
            case 5:
                return "周五";
            case 6:
                return "周六";
            default:
                return String.valueOf(week);
        }
    }

    @Override
    public void onClick(View v) {
        if (!enabled) return;
        switch (v.getId()) {
            case R.id.select_choose_btn:
                // Calendar.MONTH is 0-based, so it is raised by 1 for the calendar screen, and
                // onResult lowers it again.
                CustomCalendarActivity.Companion.startActivity(activity, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                break;
            case R.id.front_day_btn:
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                setUpdateDate();
                dateTimeChangeListener.timeChange(DateTimeFromatUtil.toCustomTime(calendar.getTime(), "yyyy-MM-dd HH:mm:ss"));
                break;
            case R.id.after_day_btn:
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                // The step is applied first and undone if it lands later than now. With today
                // selected, tomorrow at the kept time of day is in the future, so it is rolled
                // back with no label update and no callback.
                if (calendar.getTime().getTime() > System.currentTimeMillis()) {
                    calendar.add(Calendar.DAY_OF_MONTH, -1);
                } else {
                    setUpdateDate();
                    dateTimeChangeListener.timeChange(DateTimeFromatUtil.toCustomTime(calendar.getTime(), "yyyy-MM-dd HH:mm:ss"));
                }
                break;
        }
    }

    public void onResult(int requestCode, int resultCode, Intent data) {
        // Acts only on an OK result with data for the calendar request code, and only when a
        // listener is set; any other result leaves the selection unchanged.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == CustomCalendarActivity.Companion.getREQUEST_CODE()&&dateTimeChangeListener != null) {
            calendar.set(Calendar.YEAR, data.getIntExtra(CustomCalendarActivity.Companion.getYEAR(), -1));
            // The returned month is 1-based, so 1 is subtracted for Calendar.MONTH; e.g. 3 becomes
            // 2.
            calendar.set(Calendar.MONTH, data.getIntExtra(CustomCalendarActivity.Companion.getMONTH(), -1) - 1);
            calendar.set(Calendar.DAY_OF_MONTH, data.getIntExtra(CustomCalendarActivity.Companion.getDAY(), -1));
            setUpdateDate();
            dateTimeChangeListener.timeChange(DateTimeFromatUtil.toCustomTime(calendar.getTime(), "yyyy-MM-dd HH:mm:ss"));
        }
    }

    public interface DateTimeChangeListener {
        public void timeChange(String dateTime);
    }
}
