/*
 * Shows a bottom sheet with three wheels for year, month and day, and returns the picked date
 * through ChooseComplete when the confirm button is tapped. A show method first sets the date
 * field and runs checkMonth. The first show then triggers onCreate, which binds the views,
 * installs the adapters and scrolls each wheel to that date. The wheels list values in descending
 * order, so each position is an offset from the top value. The day wheel's length follows maxDay,
 * which checkMonth recomputes whenever the year or month changes.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil;
import com.drabedex.app.teacher.zxiaotong3.weiget.wheel.WheelAdapter;
import com.drabedex.app.teacher.zxiaotong3.weiget.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ChooseBirthdayDialog extends Dialog {

    /**
     * Working date shared by the wheels and handed to ChooseComplete. A show method must set it
     * before onCreate runs, because chooseDate reads it.
     */
    private DateTime date;

    /**
     * Number of days in the month of date; the day wheel shows exactly this many items.
     */
    private int maxDay = 31;

    //开始年份
    private static final int START_YEAR = 1900;
    //年份范围
    private static final int YEAR_LIMIT = 200;
    //每月天数上限
    private static final int MONTH_LIMIT = 31;

    /**
     * Year labels run from 2100 at index 0 down to 1901 at index 199, so year y sits at index 2100
     * - y.
     */
    private static final List<String> years = new ArrayList<>();

    static {
        for (int i = 0; i < YEAR_LIMIT; i++) {
            years.add((START_YEAR + YEAR_LIMIT - i) + "年");
        }
    }
    /**
     * Month labels run from 12 down to 1, so month m sits at index 12 - m.
     */
    private static final List<String> months = new ArrayList<>();

    static {
        for (int i = 0; i < 12; i++) {
            months.add((12 - i) + "月");
        }
    }

    /**
     * Day labels run from 31 down to 1, with index k holding 31 - k; the day wheel shows only the
     * last maxDay of them.
     */
    private static final List<String> days = new ArrayList<>();

    static {
        for (int i = 0; i < MONTH_LIMIT; i++) {
            days.add((MONTH_LIMIT - i) + "日");
        }
    }


    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.sure_btn)
    TextView sureBtn;
    @BindView(R.id.wheel_year)
    WheelView wheel_year;
    @BindView(R.id.wheel_month)
    WheelView wheel_month;
    @BindView(R.id.wheel_day)
    WheelView wheel_day;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.line_hh)
    View lineHh;
    private ChooseComplete chooseComplete;

    private String titleTextName = "";
    private View contentView;

    public ChooseBirthdayDialog(@NonNull Context context) {
        //注意此处要选择Dialog的第二个参数的构造方法。
        super(context, R.style.BottomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_choose_birthday, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        // Window sizing runs after setContentView because onViewShow measures contentView.
        onViewShow();
        setWheelStyle(wheel_year);
        setWheelStyle(wheel_month);
        setWheelStyle(wheel_day);
        titleText.setText(titleTextName);

        // 年
        wheel_year.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return years.size();
            }

            @Override
            public Object getItem(int index) {
                return years.get(index);
            }

            @Override
            public int indexOf(Object o) {
                // Whenever the wheel asks for the index of a label, the label is parsed back into
                // date and checkMonth clamps the day. The return value is 0 whatever the label.
                date.setYear(Integer.parseInt((o.toString().replace("年", ""))));
                checkMonth();
                return 0;
            }
        });

        // 月
        wheel_month.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return months.size();
            }

            @Override
            public Object getItem(int index) {
                return months.get(index);
            }

            @Override
            public int indexOf(Object o) {
                date.setMonth(Integer.parseInt(o.toString().replace("月", "")));
                checkMonth();
                return 0;
            }
        });

        // 日
        wheel_day.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                // The item count follows maxDay, so the wheel is shorter for short months.
                return maxDay;
            }

            @Override
            public Object getItem(int index) {
                // Offsets into the shared 31-entry list so that the first item is the month's last
                // day. With maxDay 28, index 0 maps to days[3], which is 28, and index 27 maps to
                // days[30], which is 1.
                return days.get(MONTH_LIMIT - maxDay + index);
            }

            @Override
            public int indexOf(Object o) {
                date.setDay(Integer.parseInt(o.toString().replace("日", "")));
                return 0;
            }
        });

        // Positions all three wheels on the date set by the show method.
        chooseDate(date);
    }

    public void setChooseComplete(ChooseComplete chooseComplete) {
        this.chooseComplete = chooseComplete;
    }

    /**
     * Recomputes maxDay for the year and month of date and pulls the day down to it, so 31 March
     * turns into 28 February when the month is switched to February 2001. Once the views exist, it
     * also moves the day wheel to index maxDay - day, the position of that day in the descending
     * list.
     */
    private void checkMonth() {
        int max = getDaysByYearMonth(date.getYear(), date.getMonth());
        maxDay = max;
        if (date.getDay() > maxDay) {
            date.setDay(maxDay);
        }

        // Before onCreate binds the views, only maxDay and the day are updated.
        if (wheel_day != null && null != date) {
            int currIndex = maxDay - date.getDay();
            if (wheel_day.getCurrentItem() != currIndex) {
                wheel_day.setCurrentItem(currIndex);
            }
        }
    }

    /**
     * Returns the length of a month, with month counted from 1. Setting day 1 and rolling DATE
     * back by one wraps to the last day of the same month without changing the month: February
     * 2000 gives 29, and February 1900 gives 28.
     */
    private int getDaysByYearMonth(int year, int month) {
        Calendar a = Calendar.getInstance();
        a.set(Calendar.YEAR, year);
        a.set(Calendar.MONTH, month - 1);
        a.set(Calendar.DATE, 1);
        a.roll(Calendar.DATE, -1);
        return a.get(Calendar.DATE);
    }

    private void setWheelStyle(WheelView wheelView) {
        wheelView.setTextSize(20);
        wheelView.setDividerColor(getContext().getResources().getColor(R.color.white));
        wheelView.setTextColorCenter(getContext().getResources().getColor(R.color.text));
        wheelView.setTextColorOut(getContext().getResources().getColor(R.color.color999));
        wheelView.setDividerColor(getContext().getResources().getColor(R.color.white));
    }

    public DateTime getDate() {
        return date;
    }

    public void setTitleText(String titleTextName) {
        this.titleTextName = titleTextName;
    }

    /**
     * Each show variant sets date and maxDay before super.show, because the first show calls
     * onCreate, which positions the wheels from them.
     */
    public void show(int year, int month, int day) {
        this.date = new DateTime(year, month, day);
        checkMonth();
        super.show();
    }

    /**
     * A null date falls back to today through show().
     */
    public void show(DateTime date) {
        if (date == null) {
            show();
            return;
        }
        this.date = date;
        checkMonth();

        super.show();
    }

    @Override
    public void show() {
        Date date = new Date();
        // Date.getYear counts from 1900 and getMonth from 0, hence the +1900 and +1.
        this.date = new DateTime(date.getYear() + 1900, (date.getMonth() + 1), date.getDate());
        checkMonth();
        super.show();
    }

    /**
     * Converts the date to positions in the descending lists. For 15 June 1990 with maxDay 30,
     * that is year index 110, month index 6 and day index 15.
     */
    private void chooseDate(DateTime dateTime) {
        wheel_year.setCurrentItem(START_YEAR + YEAR_LIMIT - dateTime.getYear());
        wheel_month.setCurrentItem(12 - dateTime.getMonth());
        wheel_day.setCurrentItem(maxDay - dateTime.getDay());
    }

    /**
     * Pins the window to the bottom edge at full screen width, sets its height to the content's
     * unconstrained measured height, and dims what lies behind it.
     */
    private void onViewShow() {
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels;
        contentView.measure(0, 0);
        lp.height = contentView.getMeasuredHeight();
        lp.dimAmount = 0.6f;
        getWindow().setAttributes(lp);
    }

    @OnClick({R.id.cancel_btn, R.id.sure_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sure_btn:
                if (chooseComplete != null) {
                    // The callback receives the same DateTime instance that the dialog keeps
                    // editing, not a copy.
                    chooseComplete.choose(this.date);
                }
                dismiss();
                break;
            case R.id.cancel_btn:
                dismiss();
                break;
        }
    }

    /**
     * Mutable holder for year, month and day, with the month counted from 1.
     */
    public static class DateTime {
        private int year, month, day;

        public DateTime(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        /**
         * Both calendars carry the current time of day and a is created first, so today's date
         * yields false and only a later date yields true.
         */
        public boolean isFuture() {
            Calendar a = Calendar.getInstance();
            a.set(Calendar.YEAR, year);
            a.set(Calendar.MONTH, month - 1);
            a.set(Calendar.DATE, day);
            Calendar now = Calendar.getInstance();
            return a.after(now);
        }

        @Override
        public String toString() {
            // Only year, month and day are set, so the hours, minutes and seconds in the formatted
            // text come from the moment of the call.
            Calendar a = Calendar.getInstance();
            a.set(Calendar.YEAR, year);
            a.set(Calendar.MONTH, month - 1);
            a.set(Calendar.DATE, day);
            return DateTimeFromatUtil.toCustomTime(a.getTime(), "yyyy-MM-dd HH:mm:ss");
        }
    }

    public interface ChooseComplete {
        void choose(DateTime date);
    }
}
