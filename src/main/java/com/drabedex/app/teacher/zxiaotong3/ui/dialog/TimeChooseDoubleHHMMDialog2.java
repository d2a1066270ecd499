/*
 * A bottom-anchored dialog with four wheels that picks a start and an end time of day (hour and
 * minute for each) and hands both to a callback on confirm. The caller either sets the start with
 * setDate, which makes the end one hour later, or lets show() fill both from the clock; show()
 * must run before onCreate, because chooseDate reads date1. onCreate binds the views, sizes the
 * window, styles and fills the wheels, then scrolls them to the two times. The wheel adapters
 * write each chosen value back into the shared date1 and date2 objects. The confirm button passes
 * those same objects to ChooseComplete only when the end is strictly later.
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

/**
 * @describe：选择时间的控件
 */

public class TimeChooseDoubleHHMMDialog2 extends Dialog {
    /**
     * Wheel labels built once in the static block: 24 zero-padded hours, "00" to "23".
     */
    private final static List<String> hours = new ArrayList<>();
    /**
     * 12 minute labels in five-minute steps, "00" to "55", so only multiples of five can be
     * chosen.
     */
    private final static List<String> minutes = new ArrayList<>();
    /**
     * One-entry list holding a single space.
     */
    private final static List<String> empty = new ArrayList<>();
    @BindView(R.id.cancel_btn) TextView cancelBtn;
    @BindView(R.id.sure_btn) TextView sureBtn;
    @BindView(R.id.title_text) TextView titleText;
    @BindView(R.id.wheel_hours_one) WheelView wheel_hours_one;
    @BindView(R.id.wheel_minutes_one) WheelView wheel_minutes_one;
    @BindView(R.id.wheel_hours_two) WheelView wheel_hours_two;
    @BindView(R.id.wheel_minutes_two) WheelView wheel_minutes_two;
    @BindView(R.id.line_hh)
    View lineHh;
    private View contentView;
    private String titleTextName = "";
    private ChooseComplete chooseComplete;
    private DateTime date1;//返回第一个时间
    private DateTime date2;//返回第二个时间

    /**
     * Uses the BottomDialog style; no views exist until onCreate runs.
     */
    public TimeChooseDoubleHHMMDialog2(Context context) {
        super(context, R.style.BottomDialog);
    }

    /**
     * Returns the live start object that the wheels keep writing into, not a snapshot.
     */
    public DateTime getDateOne() {
        return date1;
    }

    public DateTime getDateTwo() {
        return date2;
    }

    static {
        int i = 0;
        for (; i < 24; i++) {
            // Pads single digits so the labels match getHoursString (7 becomes "07"); chooseDate
            // depends on that match to find indices.
            hours.add((i < 10) ? "0" + i : String.valueOf(i));
        }
        // x takes the values 0, 5, ..., 55, which gives 12 entries.
        for (int x = 0; x < 60; x += 5) {
            minutes.add((x < 10) ? "0" + x : String.valueOf(x));
        }


        empty.add(" ");
    }

    /**
     * 设置初始时间
     */
    public void setDate(DateTime date) {
        // Keeps the caller's own object, so wheel changes show up in it; date2 is a separate copy
        // moved one hour ahead, e.g. 14:20 gives 15:20. Call this before the first show(), because
        // onCreate reads these values only once.
        this.date1 = date;
        this.date2 = date1.copy().plusHour();
    }

    /**
     * 标题
     */
    public void setTitleTextName(String titleTextName) {
        this.titleTextName = titleTextName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and kept in contentView, because onViewShow measures it.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_data_choose_double_hhmm, null);
        setContentView(contentView);
        // Binding must happen before any wheel or text field is used below.
        ButterKnife.bind(this, contentView);
        onViewShow();
        setWheelStyle(wheel_hours_one);
        setWheelStyle(wheel_minutes_one);
        setWheelStyle(wheel_hours_two);
        setWheelStyle(wheel_minutes_two);
        titleText.setText(titleTextName);
        // Adapters are set before chooseDate so that setCurrentItem has items to index.
        setAdapter();
        chooseDate(date1, date2);

    }

    private void setAdapter() {
        // Each adapter's indexOf does more than a lookup: it writes the parsed value into date1 or
        // date2, and the start-time wheels also move the matching end-time wheel to the same
        // index.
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
                // Any label other than that literal is parsed as an hour; every entry in the hours
                // list is digits, so an item taken from it always sets date1.
                if (!o.toString().equals("无"))
                    date1.setHours(Integer.parseInt(o.toString()));
                // Keeps the end-hour wheel in step with the start hour; date2 itself changes only
                // through the second hour wheel's adapter.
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
                // Parses a label such as "05" as 5 and mirrors its index onto the end-minute
                // wheel.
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
                // Writes straight into date2; nothing here keeps it after date1, that check
                // happens on confirm.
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

    public void setChooseComplete(ChooseComplete chooseComplete) {
        this.chooseComplete = chooseComplete;
    }

    /**
     * Gives all four wheels the same look: size-20 text, dark centre text, grey outer text and
     * white dividers.
     */
    private void setWheelStyle(final WheelView wheelView) {
        wheelView.setTextSize(20);
        wheelView.setDividerColor(getContext().getResources().getColor(R.color.white));
        wheelView.setTextColorCenter(getContext().getResources().getColor(R.color.color_ff333333));
        wheelView.setTextColorOut(getContext().getResources().getColor(R.color.color999));
        wheelView.setDividerColor(getContext().getResources().getColor(R.color.white));
    }


    public void setTitleText(String titleText) {
        this.titleTextName = titleText;
    }

    @Override
    public void show() {
        // Fills both times from the clock only when setDate was not called, e.g. 23:40 gives a
        // start of 23:40 and an end of 00:40, with the hour wrapping to 0.
        if (date1 == null) {
            date1 = new DateTime();
            date2 = new DateTime().setHours(date1.getHours() + 1 > 23 ? 0 : date1.getHours() + 1);
        }
        super.show();

    }

    private void chooseDate(DateTime date1, DateTime date2) {
        // Rounds minutes down to a multiple of five so they exist in the minutes list, e.g. 37 / 5
        // * 5 = 35, which sits at index 7; this changes the DateTime objects themselves.
        date1.setMinutes(date1.getMinutes() / 5 * 5);
        date2.setMinutes(date2.getMinutes() / 5 * 5);
        // The index lookup depends on zero-padded strings; an hour outside 0-23 would give -1.
        wheel_hours_one.setCurrentItem(hours.indexOf(date1.getHoursString()));
        wheel_minutes_one.setCurrentItem(minutes.indexOf(date1.getMinutesString()));
        wheel_hours_two.setCurrentItem(hours.indexOf(date2.getHoursString()));
        wheel_minutes_two.setCurrentItem(minutes.indexOf(date2.getMinutesString()));

    }

    private void onViewShow() {
        // Pins the window to the bottom at full screen width and dims the background to 0.6.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels; // 宽度
        // measure(0, 0) passes unspecified specs, so the window height becomes whatever the
        // content asks for.
        contentView.measure(0, 0);
        lp.height = contentView.getMeasuredHeight();
        lp.dimAmount = 0.6f; // 黑暗度
        getWindow().setAttributes(lp);
    }

    /**
     * Receives the same DateTime objects the dialog holds, not copies.
     */
    public interface ChooseComplete {
        void choose(DateTime one, DateTime tow);
    }


    /**
     * Cancel only dismisses. Confirm does nothing when no listener is set; with one, it dismisses
     * only when date2 is after date1, and otherwise shows a toast and stays open.
     */
    @Optional
    @OnClick({R.id.cancel_btn, R.id.sure_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                dismiss();
                break;
            case R.id.sure_btn:
                if (chooseComplete != null) {
                    // Equal times count as not after, so 10:00 to 10:00 is rejected; an end that
                    // wrapped past midnight, like 23:30 to 00:30, is rejected too, because after
                    // compares within one day.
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


    /**
     * A plain hour and minute pair with no date part; the setters return this for chaining and do
     * no range check.
     */
    public static class DateTime {
        private int hours;
        private int minutes;

        /**
         * Reads the current local hour and minute through the deprecated Date getters.
         */
        public DateTime() {
            final Date date = new Date();
            this.hours = date.getHours();
            this.minutes = date.getMinutes();
        }

        /**
         * @param customTimeString 自定义日期格式为 yyyy-MM-dd HH:mm:ss
         * @param defaultHours     默认小时
         * @param defaultMinutes   默认分钟
         */
        public DateTime(String customTimeString, int defaultHours, int defaultMinutes) {
            // A null or empty string falls back to the defaults; otherwise only the hour and
            // minute of the parsed value are kept.
            if (TextUtils.isEmpty(customTimeString)) {
                this.hours = defaultHours;
                this.minutes = defaultMinutes;
            } else {
                Date da = DateTimeFromatUtil.customTimeToDate(customTimeString, "yyyy-MM-dd HH:mm:ss");
                this.hours = da.getHours();
                this.minutes = da.getMinutes();
            }
        }

        public DateTime(int defaultHours, int defaultMinutes) {
            this.hours = defaultHours;
            this.minutes = defaultMinutes;
        }

        /**
         * Today's date with this hour and minute, on the minute.
         */
        public String getFormatText() {
            Date date = new Date();
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            c.set(Calendar.HOUR_OF_DAY, hours);
            c.set(Calendar.MINUTE, minutes);
            // Seconds are zeroed; milliseconds remain, but the output format has no field for
            // them.
            c.set(Calendar.SECOND, 0);
            date = c.getTime();
            return DateTimeFromatUtil.toCustomTime(date, "yyyy-MM-dd HH:mm:ss");
        }

        public int getHours() {
            return hours;
        }

        public String getHoursString() {
            // Zero-padded to match the wheel labels.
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

        /**
         * Returns a new object with the same values, so later changes to either one leave the
         * other alone.
         */
        public DateTime copy() {
            return new DateTime(hours, minutes);
        }

        public DateTime plusHour() {
            // Wraps 23 to 0 without touching the minutes or any day count.
            this.hours = this.hours + 1 > 23 ? this.hours = 0 : this.hours + 1;
            return this;
        }


        @Override
        public String toString() {
            String m = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
            // The hour is not padded here, unlike getHoursString, so the result reads 9:05, not
            // 09:05.
            String h = hours + "";
            return h + ":" + m;
        }

        /**
         * 判断时间大小
         */
        public boolean after(DateTime date) {
            boolean isAfter;
            // Builds both times on today's date in one Calendar so the shared seconds and
            // milliseconds cancel out; the result is true only when this is strictly later, e.g.
            // 10:30 against 09:45 gives true and 09:45 against 09:45 gives false.
            Calendar c = Calendar.getInstance();
            c.set(Calendar.HOUR_OF_DAY, hours);
            c.set(Calendar.MINUTE, minutes);
            long time = c.getTimeInMillis();
            c.set(Calendar.HOUR_OF_DAY, date.hours);
            c.set(Calendar.MINUTE, date.minutes);
            isAfter = time > c.getTimeInMillis();
            return isAfter;
        }
    }
}
