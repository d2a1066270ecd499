/*
 * A bottom-anchored dialog lets the user pick a start and an end time of day, each from an hour
 * wheel and a minute wheel. Two DateTime objects hold the choice: setDate or show supplies them,
 * onCreate builds the wheels and scrolls them to those values, and each adapter's indexOf writes
 * the parsed value back into its DateTime. The start wheels also drag the end wheels to the same
 * index. The confirm button hands both objects to the ChooseComplete callback only when the end
 * lies after the start. The hour and minute lists are static, so setStep5Mins changes them for
 * every instance.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil;
import com.drabedex.app.teacher.utilitys.ToastUtile;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimeChooseDoubleHHMMDialog extends Dialog {
    //小时
    private static final List<String> hours = new ArrayList<>();
    //分钟
    private static final List<String> minutes = new ArrayList<>();
    private static final List<String> empty = new ArrayList<>();
    @BindView(R.id.wheel_hours_one)
    WheelView wheel_hours_one;
    @BindView(R.id.wheel_minutes_one)
    WheelView wheel_minutes_one;
    @BindView(R.id.wheel_hours_two)
    WheelView wheel_hours_two;
    @BindView(R.id.wheel_minutes_two)
    WheelView wheel_minutes_two;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.sure_btn)
    TextView sureBtn;
    @BindView(R.id.line_hh)
    View lineHh;
    /**
     * Start and end times; the wheel adapters mutate these same instances, and the callback
     * receives them without copies.
     */
    private DateTime date1;
    private DateTime date2;
    private View contentView;

    /**
     * Read only in onCreate, so a title set through either setter after the first show has no
     * effect.
     */
    private String titleTextName = "";

    static {
        // Entries are zero-padded strings "00" to "23" and "00" to "59", the same form as
        // getHoursString and getMinutesString, so indexOf can find a DateTime's value.
        for (int i = 0; i < 24; i++) {
            hours.add(i < 10 ? "0" + i : String.valueOf(i));
        }
        for (int i = 0; i < 60; i++) {
            minutes.add(i < 10 ? "0" + i : String.valueOf(i));
        }
        empty.add(" ");
    }

    public DateTime getDateOne() {
        return date1;
    }

    public DateTime getDateTwo() {
        return date2;
    }

    /**
     * The end starts one hour after the start, wrapping 23 to 0; copy keeps plusHour from moving
     * date1 as well.
     */
    public void setDate(DateTime date) {
        this.date1 = date;
        this.date2 = date.copy().plusHour();
    }

    public TimeChooseDoubleHHMMDialog(Context context) {
        super(context, R.style.BottomDialog);
    }

    public void setTitleTextName(String titleTextName) {
        this.titleTextName = titleTextName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android runs onCreate once, inside the first show, after the overridden show has filled
        // in missing times, so date1 and date2 are non-null when chooseDate runs.
        super.onCreate(savedInstanceState);
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_data_choose_double_hhmm, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        // onViewShow measures contentView, so it must follow inflation.
        onViewShow();
        setWheelStyle(wheel_hours_one);
        setWheelStyle(wheel_minutes_one);
        setWheelStyle(wheel_hours_two);
        setWheelStyle(wheel_minutes_two);
        titleText.setText(titleTextName);
        // Adapters are set before chooseDate so the wheels have items to scroll to.
        setAdapter();
        chooseDate(date1, date2);
    }


    private void setAdapter() {
        wheel_hours_one.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return hours.size();
            }

            @Override
            public Object getItem(int index) {
                return hours.get(index);
            }

            @Override
            public int indexOf(Object o) {
                // When indexOf is asked about an hour such as "08", date1's hour becomes 8 and the
                // end hour wheel jumps to index 8, so changing the start hour resets the end hour
                // to match.
                if (!o.toString().equals("无")) {
                    date1.setHours(Integer.parseInt(o.toString()));
                }
                wheel_hours_two.setCurrentItem(hours.indexOf(o));
                return hours.indexOf(o);
            }
        });
        wheel_minutes_one.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return minutes.size();
            }

            @Override
            public Object getItem(int index) {
                return minutes.get(index);
            }

            @Override
            public int indexOf(Object o) {
                // Same pattern for minutes: "45" sets date1's minutes to 45 and moves the end
                // minute wheel to that entry.
                date1.setMinutes(Integer.parseInt(o.toString()));
                wheel_minutes_two.setCurrentItem(minutes.indexOf(o));
                return minutes.indexOf(o);
            }
        });
        wheel_hours_two.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return hours.size();
            }

            @Override
            public Object getItem(int index) {
                return hours.get(index);
            }

            @Override
            public int indexOf(Object o) {
                // The end wheels update only date2 and leave the start wheels alone.
                date2.setHours(Integer.parseInt(o.toString()));
                return hours.indexOf(o);
            }
        });
        wheel_minutes_two.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return minutes.size();
            }

            @Override
            public Object getItem(int index) {
                return minutes.get(index);
            }

            @Override
            public int indexOf(Object o) {
                date2.setMinutes(Integer.parseInt(o.toString()));
                return minutes.indexOf(o);
            }
        });
    }

    @FunctionalInterface
    public interface ChooseComplete {
        void choose(DateTime startTime, DateTime endTime);
    }

    private ChooseComplete chooseComplete;

    public void setChooseComplete(ChooseComplete chooseComplete) {
        this.chooseComplete = chooseComplete;
    }

    //wheel 的自定义配置
    private void setWheelStyle(WheelView wheel) {
        wheel.setTextSize(20);
        wheel.setDividerColor(getContext().getResources().getColor(R.color.white));
        wheel.setTextColorCenter(getContext().getResources().getColor(R.color.color_ff333333));
        wheel.setTextColorOut(getContext().getResources().getColor(R.color.color999));
        wheel.setDividerColor(getContext().getResources().getColor(R.color.white));
    }

    public void setTitleText(String name) {
        this.titleTextName = name;
    }


    @Override
    public void show() {
        // Without setDate, the start is the current time and the end is the next hour with the
        // current minutes, so 23:40 gives an end of 0:40.
        if (date1 == null) {
            date1 = new DateTime();
            date2 = new DateTime().setHours(date1.getHours() + 1 > 23 ? 0 : date1.getHours() + 1);
        }
        super.show();
    }

    private void chooseDate(DateTime one, DateTime two) {
        // A minute not in the list, such as 07 after setStep5Mins, is rounded down to the step.
        wheel_hours_one.setCurrentItem(hours.indexOf(one.getHoursString()));
        wheel_minutes_one.setCurrentItem(minuteIndex(one));

        wheel_hours_two.setCurrentItem(hours.indexOf(two.getHoursString()));
        wheel_minutes_two.setCurrentItem(minuteIndex(two));
    }

    private int minuteIndex(DateTime time) {
        // Rounding changes the DateTime itself, not just the wheel position, so the stored time
        // matches what the wheel shows.
        int index = minutes.indexOf(time.getMinutesString());
        if (index < 0) {
            // Integer division rounds down: after setStep5Mins, 58 becomes 55, found at index 11.
            time.setMinutes(time.getMinutes() / 5 * 5);
            index = minutes.indexOf(time.getMinutesString());
        }
        return index;
    }

    private void onViewShow() {
        // Full screen width and measured natural height, pinned to the bottom with the content
        // behind dimmed to 60%.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);//获取contentView的高度
        layoutParams.height = contentView.getMeasuredHeight(); //设置window高度
        layoutParams.dimAmount = 0.6f;
        getWindow().setAttributes(layoutParams);
    }

    @OnClick({R.id.cancel_btn, R.id.sure_btn})
    @SuppressWarnings("NonConstantResourceId")
    @Optional
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.cancel_btn:
                dismiss();
                break;
            case R.id.sure_btn:
                // Without a callback the confirm button does nothing, and the dialog stays open.
                if (chooseComplete != null) {
                    // When the end is not after the start, as with 9:00 to 9:00 or 23:00 to 0:30,
                    // a toast is shown and the dialog stays open.
                    if (date2.after(date1)) {
                        chooseComplete.choose(date1, date2);
                        dismiss();
                    } else {
                        ToastUtile.showText(getContext(), "结束时间选择不正确");
                    }
                }
                break;
        }
    }

    public void setStep5Mins() {
        // Clearing and refilling keeps the same static list object that the adapters read, now
        // holding twelve entries from 00 to 55.
        minutes.clear();
        ArrayList<String> allm = new ArrayList<>();
        for (int i = 0; i < 60; i += 5) {
            allm.add(i < 10 ? "0" + i : String.valueOf(i));
        }
        minutes.addAll(allm);
    }

    public static class DateTime {
        private int hours;
        private int minutes;

        /**
         * Takes the hour and minute from the current local time.
         */
        public DateTime() {
            Date date = new Date();
            hours = date.getHours();
            minutes = date.getMinutes();
        }

        /**
         * 只是返回时间的 时分是日期格式化的
         *
         * @param date 时间 yyyy-MM-dd HH:mm:ss
         */
        public DateTime(String date, int defHour, int defMin) {
            // A null or empty string falls back to the defaults; otherwise only the hour and
            // minute of the parsed yyyy-MM-dd HH:mm:ss value are kept.
            if (TextUtils.isEmpty(date)) {
                this.hours = defHour;
                this.minutes = defMin;
            } else {
                Date date1 = DateTimeFromatUtil.customTimeToDate(date, "yyyy-MM-dd HH:mm:ss");
                this.hours = date1.getHours();
                this.minutes = date1.getMinutes();
            }
        }

        public DateTime(int hours, int minutes) {
            this.hours = hours;
            this.minutes = minutes;
        }

        public String getFormatText() {
            // Builds today's date with this hour and minute; seconds come from the current moment,
            // so 9:05 formats with today's date and 09:05 plus whatever seconds the clock shows.
            Calendar instance = Calendar.getInstance();
            Date date = new Date();
            instance.setTime(date);
            instance.set(Calendar.HOUR_OF_DAY, hours);
            instance.set(Calendar.MINUTE, minutes);
            date = instance.getTime();
            return DateTimeFromatUtil.toCustomTime(date, "yyyy-MM-dd HH:mm:ss");
        }

        public int getHours() {
            return hours;
        }

        public String getHoursString() {
            // Zero-padding matches the entries in the hours and minutes lists.
            return hours < 10 ? "0" + hours : String.valueOf(hours);
        }

        public DateTime setHours(int hours) {
            this.hours = hours;
            return this;
        }

        public int getMinutes() {
            return minutes;
        }

        public String getMinutesString() {
            return minutes < 10 ? "0" + minutes : String.valueOf(minutes);
        }

        public DateTime setMinutes(int minutes) {
            this.minutes = minutes;
            return this;
        }

        public DateTime copy() {
            return new DateTime(hours, minutes);
        }

        public DateTime plusHour() {
            // Wraps without carrying into a day: 23 becomes 0.
            this.hours = hours + 1 > 23 ? 0 : hours + 1;
            return this;
        }

        @Override
        public String toString() {
            return hours + ":" + (minutes < 10 ? "0" + minutes : String.valueOf(minutes));
        }

        public boolean after(DateTime when) {
            // Both times are set on one Calendar holding today, so seconds and milliseconds cancel
            // out and only hour and minute decide; because the day never changes, 0:30 is never
            // after 23:30.
            Calendar instance1 = Calendar.getInstance();
            instance1.set(Calendar.HOUR_OF_DAY, this.hours);
            instance1.set(Calendar.MINUTE, this.minutes);
            long timeInMillis1 = instance1.getTimeInMillis();

            instance1.set(Calendar.HOUR_OF_DAY, when.getHours());
            instance1.set(Calendar.MINUTE, when.getMinutes());
            long timeInMillis2 = instance1.getTimeInMillis();
            return timeInMillis1 > timeInMillis2;
        }
    }
}
