/*
 * Shows a dialog pinned to the bottom of the screen with wheel pickers for year, month, day, hour
 * and minute, plus a second hour and minute pair for an end time, and passes the picked value to a
 * ChooseComplete callback on confirm. The label tables are built once and shared. Each wheel
 * adapter maps an index to a label, and its indexOf also writes the parsed value into date or
 * endDate. Selection listeners update date, rebuild the day wheel when the year or month changes,
 * and mirror hour and minute into the end wheels. The wheels are bound only in onCreate, so a show
 * method must run before anything that touches them.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.zxiaotong3.weiget.wheel.OnItemSelectedListener;
import com.drabedex.app.teacher.zxiaotong3.weiget.wheel.WheelAdapter;
import com.drabedex.app.teacher.zxiaotong3.weiget.wheel.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimeDataYMDChooseDialog extends Dialog {
    private static final int HOUR_LIMIT = 24;
    private static final int MIN_LIMIT = 60;
    private static final int YEAR_LIMIT = 200;
    private static final int MONTH_LIMIT = 31;
    private final int maxDay = 31;
    private final int maxHour = 24;
    private final int maxMin = 60;
    private static final int START_YEAR = 1900;
    /**
     * Shared by every instance and filled once when the class loads; the adapters and chooseDate
     * look labels up here by index or by exact text.
     */
    private static final List<String> years = new ArrayList<>();
    private static final List<String> months = new ArrayList<>();
    private static final List<String> days = new ArrayList<>();
    private static final List<String> hours = new ArrayList<>();
    private static final List<String> mins = new ArrayList<>();

    static {
        // Builds 200 year labels, "1900年" through "2099年"; chooseDate can only select a year
        // inside this range.
        for (int i = 0; i < YEAR_LIMIT; i++) {
            int year = i + START_YEAR;
            years.add(("" + year).length() == 1 ? "0" + year + "年" : year + "" + "年");
        }
        // Month and day labels are zero-padded to two digits plus a suffix, such as "03月" and
        // "07日", so a DateTime field must also be two digits to match.
        for (int i = 0; i < 12; i++) {
            months.add(("" + (i + 1)).length() == 1 ? "0" + (i + 1) + "月" : (i + 1) + "" + "月");
        }
        for (int i = 0; i < MONTH_LIMIT; i++) {
            days.add(("" + (i + 1)).length() == 1 ? "0" + (i + 1) + "日" : (i + 1) + "" + "日");
        }
        // Hour labels run from "00" to "23" and minute labels from "00" to "59", with no suffix.
        for (int i = 0; i < HOUR_LIMIT; i++) {
            hours.add(("" + i).length() == 1 ? "0" + i : i + "");
        }
        for (int i = 0; i < MIN_LIMIT; i++) {
            mins.add(("" + i).length() == 1 ? "0" + i : i + "");
        }
    }


    private String titleTextName = "";
    /**
     * Both values are seeded from the current time in onCreate. date is what the confirm button
     * returns.
     */
    private DateTime date;//开始时间
    private DateTime endDate;//结束时间

    /**
     * Set only by showPlusOneHour. When it is non-null, confirming checks date against it.
     */
    private DateTime startLimitTime;

    @BindView(R.id.wheel_month)
    WheelView wheel_month;
    @BindView(R.id.wheel_day)
    WheelView wheel_day;
    @BindView(R.id.wheel_year)
    WheelView wheel_year;

    @BindView(R.id.wheel_hour)
    WheelView wheel_hour;
    @BindView(R.id.wheel_min)
    WheelView wheel_min;

    @BindView(R.id.wheel_hour_end)
    WheelView wheel_hour_end;
    @BindView(R.id.wheel_min_end)
    WheelView wheel_min_end;


    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.sure_btn)
    TextView sureBtn;
    @BindView(R.id.line_hh)
    View lineHh;

    private ChooseComplete chooseComplete;

    private View contentView;

    /**
     * Uses the BottomDialog style. The layout is inflated later, in onCreate.
     */
    public TimeDataYMDChooseDialog(Context context) {
        super(context, R.style.BottomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Two-digit month codes for 31-day and 30-day months. Any other month falls through to the
        // February rule in setDayAdapter.
        String[] bigMonthArray = {"01", "03", "05", "07", "08", "10", "12"};
        String[] littleMonthArray = {"04", "06", "09", "11"};
        List<String> list_big = Arrays.asList(bigMonthArray);
        List<String> list_little = Arrays.asList(littleMonthArray);
        // contentView must be inflated before onViewShow, which measures it to size the window.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.open_vip_dialog_data_choose, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        onViewShow();

        setWheelStyle(wheel_year);
        setWheelStyle(wheel_month);
        setWheelStyle(wheel_day);
        setWheelStyle(wheel_hour);
        setWheelStyle(wheel_min);
        setWheelStyle(wheel_hour_end);
        setWheelStyle(wheel_min_end);

        // The title is read only here, so setTitleText has to be called before the first show.
        titleText.setText(titleTextName);


        // The deprecated Date getters count years from 1900 and months from 0, hence the +1900 and
        // +1.
        Date date = new Date();
        this.date = new DateTime(date.getYear() + 1900,
                date.getMonth() + 1,
                date.getDate(),
                date.getHours(),
                date.getMinutes()
        );
        this.endDate = new DateTime(date.getYear() + 1900,
                date.getMonth() + 1,
                date.getDate(),
                date.getHours(),
                date.getMinutes()
        );
        // Besides returning the position, indexOf strips the "年" suffix and stores the year in
        // both date and endDate.
        wheel_year.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return years.size();
            }

            @Override
            public Object getItem(int i) {
                return years.get(i);
            }

            @Override
            public int indexOf(Object o) {
                TimeDataYMDChooseDialog.this.date.setYear(o.toString().replace("年",""));
                endDate.setYear(o.toString().replace("年",""));
                return years.indexOf(o.toString());
            }
        });


        wheel_month.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return months.size();
            }

            @Override
            public Object getItem(int i) {
                return months.get(i);
            }

            @Override
            public int indexOf(Object o) {
                TimeDataYMDChooseDialog.this.date.setMonth(o.toString().replace("月",""));
                endDate.setMonth(o.toString().replace("月",""));
                return months.indexOf(o.toString());
            }
        });
        // Must follow the month adapter and the seeding of date, because setDayAdapter reads
        // date's month and year to pick the day count.
        setDayAdapter(list_big, list_little);

        wheel_hour.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return HOUR_LIMIT;
            }

            @Override
            public Object getItem(int i) {
                return hours.get(i);
            }

            @Override
            public int indexOf(Object o) {
                // Unlike the year and month adapters, this one writes only date's hour, not
                // endDate's.
                TimeDataYMDChooseDialog.this.date.setHour(o.toString());
                return hours.indexOf(o.toString());
            }
        });
        wheel_min.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return MIN_LIMIT;
            }

            @Override
            public Object getItem(int i) {
                return mins.get(i);
            }

            @Override
            public int indexOf(Object o) {
                TimeDataYMDChooseDialog.this.date.setMin(o.toString());
                return mins.indexOf(o.toString());
            }
        });

        wheel_year.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                String selectitem = years.get(index);
                TimeDataYMDChooseDialog.this.date.setYear(selectitem.replace("年",""));
                // date is updated before rebuilding the days so the month length uses the new
                // year. For example, switching to 2024 while February is selected gives 29 days.
                setDayAdapter(list_big, list_little);
            }
        });
        wheel_month.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                String selectitem = months.get(index);
                TimeDataYMDChooseDialog.this.date.setMonth(selectitem.replace("月",""));
                // Rebuilds the day wheel for the new month. For example, "04月" gives 30 days and
                // "02" in 1900 gives 28.
                setDayAdapter(list_big, list_little);
            }
        });
        wheel_day.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                TimeDataYMDChooseDialog.this.date.setDay(days.get(index).replace("日",""));
            }
        });
        wheel_hour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                WheelAdapter adapter = wheel_hour.getAdapter();
                String selectitem = (String) adapter.getItem(index);
                TimeDataYMDChooseDialog.this.date.setHour(selectitem);
                // A start hour from 8 to 19 moves the end wheel to the next hour. The label is
                // taken from the padded hour table, and the end adapter's indexOf also stores it into
                // endDate.
                if (Integer.valueOf(selectitem)>=8 && Integer.valueOf(selectitem)<20 ){
                    // Example: "14" is parsed to 14, hours.get(15) is "15", and indexOf returns 15
                    // while also setting endDate's hour to "15".
                    int index1 = wheel_hour_end.getAdapter().indexOf(hours.get(Integer.valueOf(selectitem)+1));
                    wheel_hour_end.setCurrentItem(index1);
                }
            }
        });
        wheel_min.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                TimeDataYMDChooseDialog.this.date.setMin(mins.get(index));
                // Keeps the end minute wheel on the same index as the start minute wheel.
                wheel_min_end.setCurrentItem(index);
            }
        });

        wheel_min_end.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                TimeDataYMDChooseDialog.this.date.setMin(mins.get(index));
                // Mirrors the end minute back to the start wheel and also stores it in date's
                // minute.
                wheel_min.setCurrentItem(index);
            }
        });

        wheel_hour_end.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return HOUR_LIMIT;
            }

            @Override
            public Object getItem(int i) {
                return hours.get(i);
            }

            @Override
            public int indexOf(Object o) {
                // This lookup also records the hour in endDate. The start hour listener relies on
                // that side effect.
                endDate.setHour(o.toString());
                return hours.indexOf(o);
            }
        });
        wheel_min_end.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return MIN_LIMIT;
            }

            @Override
            public Object getItem(int i) {
                return mins.get(i);
            }

            @Override
            public int indexOf(Object o) {
                endDate.setMin(o.toString());
                return mins.indexOf(o);
            }
        });

    }

    /**
     * Picks the day count from date's month, padding a one-digit month such as "2" to "02" before
     * the lookup. Example: "02" in 2000 gives 29 because 2000 % 400 == 0, while "02" in 1900 gives
     * 28.
     */
    public void setDayAdapter(List<String> list_big, List<String> list_little) {
        //添加"日"数据
        if (list_big.contains(date.getMonth().length() == 1 ? "0" + date.getMonth() : date.getMonth())) {
            wheel_day.setAdapter(new DayWheelAdapter(31));
        } else if (list_little.contains(date.getMonth().length() == 1 ? "0" + date.getMonth() : date.getMonth())) {
            wheel_day.setAdapter(new DayWheelAdapter(30));
        } else {
            // 闰年
            Integer year = Integer.valueOf(date.getYear());
            // Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400.
            if ((year % 4 == 0) && (year % 100 != 0) || (year % 400 == 0)) {
                wheel_day.setAdapter(new DayWheelAdapter(29));
            } else {
                wheel_day.setAdapter(new DayWheelAdapter(28));
            }
        }
    }

    public void setChooseComplete(ChooseComplete chooseComplete) {
        this.chooseComplete = chooseComplete;
    }

    /**
     * Applies the same text size and the white, black and grey colours to every wheel.
     */
    private void setWheelStyle(WheelView wheelView) {
        wheelView.setTextSize(18F);
        wheelView.setDividerColor(getContext().getResources().getColor(R.color.white));
        wheelView.setTextColorCenter(getContext().getResources().getColor(R.color.black));
        wheelView.setTextColorOut(getContext().getResources().getColor(R.color.color999));
        wheelView.setDividerColor(getContext().getResources().getColor(R.color.white));
    }

    /**
     * Returns the live object, so later wheel changes are visible through it.
     */
    public DateTime getDate() {
        return this.date;
    }
    public void setTitleText(String titleText) {
        this.titleTextName = titleText;
    }
    /**
     * The first super.show() runs onCreate, which resets date to the current time, so date is set
     * again afterwards before the wheels are positioned.
     */
    public void show(int y,int m,int d,int h,int mm) {
        date = new DateTime(y,m,d,h,mm);
        super.show();
        date = new DateTime(y,m,d,h,mm);
        chooseDate(date);
    }
    @Override
    public void show() {
        // super.show() comes first so the wheels are bound before chooseDate moves them.
        super.show();
        chooseDate(date);
    }

    /**
     * Opens the dialog, remembers the limit and preselects the limit plus one hour, such as 10:15
     * becoming 11:15.
     */
    public void showPlusOneHour(DateTime startLimitTime) {
        show();
        this.startLimitTime = startLimitTime;
        date = plusOneHour(startLimitTime);
        chooseDate(date);
    }

    /**
     * Adds one hour with Calendar so day, month and year roll over. Example: the 28th of February
     * at 23:30 in a non-leap year becomes the 1st of March at 00:30. Seconds and milliseconds come
     * from the current time.
     */
    private DateTime plusOneHour(DateTime startTime) {
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        // The day is set to 1 before the month changes so a current day of 31 cannot spill into
        // the next month when the target month is shorter.
        date.setDate(1);
        date.setYear(Integer.valueOf(startTime.getYear())-1900);
        date.setMonth(Integer.valueOf(startTime.getMonth())-1);
        date.setDate(Integer.valueOf(startTime.getDay()));
        date.setHours(Integer.valueOf(startTime.getHour()));
        date.setMinutes(Integer.valueOf(startTime.getMin()));
        calendar.setTime(date);
        calendar.add(Calendar.HOUR, 1);
        return new DateTime(calendar.getTime());
    }

    /**
     * Looks up each wheel position by rebuilding its label from date, so the fields must be
     * zero-padded. A month of "3" would not match "03月", and indexOf would return -1. The end hour
     * and minute wheels are not moved here.
     */
    private void chooseDate(DateTime date) {
        wheel_year.setCurrentItem(years.indexOf(date.getYear()+"年"));
        wheel_month.setCurrentItem(months.indexOf(date.getMonth()+"月"));
        wheel_day.setCurrentItem(days.indexOf(date.getDay()+"日"));
        wheel_hour.setCurrentItem(hours.indexOf(date.getHour()));
        wheel_min.setCurrentItem(mins.indexOf(date.getMin()));
    }

    private void onViewShow() {
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels;
        // measure(0, 0) passes an unspecified size spec, so the measured height is the layout's
        // natural height, which becomes the window height.
        contentView.measure(0, 0);
        lp.height = contentView.getMeasuredHeight();
        lp.dimAmount = 0.6f;

        dialogWindow.setAttributes(lp);
    }

    @Optional
    @OnClick({R.id.cancel_btn, R.id.sure_btn})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.sure_btn) {
            if (chooseComplete != null) {
                // A value before the limit is rejected with a toast, and the early return keeps
                // the dialog open.
                if (startLimitTime != null && date.pre(startLimitTime)){
                    ToastUtile.showText(getContext(),"时间选择结束时间必须大于开始时间");
                    return;
                }
                // Example: with a limit of 10:15, a pick of 10:40 is earlier than 11:15, so it is
                // replaced by 11:15.
                if (startLimitTime != null && date.pre(plusOneHour(startLimitTime))){
                    date = plusOneHour(startLimitTime);
                    ToastUtile.showText(getContext(),"结束时间至少大于开始时间1小时,已经为您自动校准");
                }
                // The minute is forced to the limit's minute. Example: a limit of 10:15 and a pick
                // of 12:40 becomes 12:15.
                if (startLimitTime != null && !startLimitTime.getMin().equals(date.getMin())){
                    date.setMin(startLimitTime.getMin());
                    ToastUtile.showText(getContext(),"必须以小时为单位，已经为您自动校准");
                }
                chooseComplete.choose(date);
            }
        }
        dismiss();
    }

    public interface ChooseComplete {
        void choose(DateTime date);
    }

    /**
     * Shows only the first mdays labels of the shared day table, from 28 to 31. Its indexOf also
     * stores the day in date and endDate.
     */
    class DayWheelAdapter implements WheelAdapter {
        private int mdays;

        public DayWheelAdapter(int mdays) {
            this.mdays = mdays;
        }

        @Override
        public int getItemsCount() {
            return mdays;
        }

        @Override
        public Object getItem(int i) {
            return days.get(i);
        }

        @Override
        public int indexOf(Object o) {
            date.setDay(o.toString().replace("日",""));
            endDate.setDay(o.toString().replace("日",""));
            return days.indexOf(o.toString());
        }
    }

    /**
     * Holds each part as a string; the int and Date constructors zero-pad one-digit values to two
     * characters so they match the wheel labels.
     */
    public static class DateTime {
        private String year;
        private String month;
        private String day;
        private String hour;
        private String min;

        public DateTime(int year, int month, int day, int hour, int min) {
            this.year =  ("" + year).length() == 1 ? "0" + year : year+"";
            this.month = ("" + month).length() == 1 ? "0" + month : month+"";
            this.day = ("" + day).length() == 1 ? "0" + day : day+"";
            this.hour = ("" + hour).length() == 1 ? "0" + hour : hour+"";
            this.min = ("" + min).length() == 1 ? "0" + min : min+"";
        }

        public DateTime(Date date) {
            // The year is not padded here; a year from Date is already four digits for any year
            // after 999.
            this.year = "" + (date.getYear() + 1900);
            this.month = ("" + (date.getMonth() + 1)).length() == 1 ? "0" + (date.getMonth() + 1) : (date.getMonth() + 1) + "";
            this.day = ("" + (date.getDate())).length() == 1 ? "0" + (date.getDate()) : (date.getDate()) + "";
            this.hour = ("" + (date.getHours())).length() == 1 ? "0" + (date.getHours()) : (date.getHours()) + "";
            this.min = ("" + (date.getMinutes())).length() == 1 ? "0" + (date.getMinutes()) : (date.getMinutes()) + "";
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getHour() {
            return hour;
        }

        public void setHour(String hour) {
            this.hour = hour;
        }

        public String getMin() {
            return min;
        }

        public void setMin(String min) {
            this.min = min;
        }

        /**
         * Formats as "yyyy-MM-dd HH:mm:ss". Fields this does not set, such as seconds, keep the
         * values Calendar.getInstance took from the current time.
         */
        @Override
        public String toString() {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR,Integer.valueOf(year));
            calendar.set(Calendar.MONTH,Integer.valueOf(month)-1);
            calendar.set(Calendar.DATE,Integer.valueOf(day));
            calendar.set(Calendar.HOUR_OF_DAY,Integer.valueOf(hour));
            calendar.set(Calendar.MINUTE,Integer.valueOf(min));
            return DateTimeFromatUtil.toCustomTime(calendar.getTime(),"yyyy-MM-dd HH:mm:ss");
        }

        /**
         * Both comparisons parse the two toString results with DateTimeFromatUtil.getDate and
         * compare the resulting Dates.
         */
        public boolean after(DateTime start) {
            return DateTimeFromatUtil.getDate(this.toString()).after(DateTimeFromatUtil.getDate(start.toString()));
        }
        public boolean pre(DateTime start) {
            return DateTimeFromatUtil.getDate(this.toString()).before(DateTimeFromatUtil.getDate(start.toString()));
        }
    }

}
