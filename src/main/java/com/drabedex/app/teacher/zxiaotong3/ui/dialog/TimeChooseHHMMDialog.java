/*
 * Shows a dialog pinned to the bottom of the screen with two wheels, one for the hour (00 to 23)
 * and one for the minute, and reports the confirmed choice as a DateTime through ChooseComplete.
 * Callers set the date, the title, the optional 5-minute step and the callback before the first
 * show. show supplies the current time if no date was given; the first show then runs onCreate,
 * which binds the views, sizes the window, installs the wheel adapters and moves both wheels to
 * date. The dialog writes into the same DateTime object the caller passed, so the callback
 * receives that instance, not a copy.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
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

import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimeChooseHHMMDialog extends Dialog {
    //时间数据
    private static final List<String> hours = new ArrayList<>();
    /**
     * The hours list is static and shared by every instance; each dialog has its own minutes
     * list. Entries are zero-padded: "00" to "23" and "00" to "59".
     */
    private final List<String> minutes = new ArrayList<>();

    static {
        // Zero padding makes each entry equal to DateTime.getHoursString for the same hour, which
        // chooseDate relies on when it finds the wheel position with indexOf.
        for (int i = 0; i < 24; i++) {
            hours.add(i < 10 ? "0" + i : String.valueOf(i));
        }
    }

    {
        // The instance initializer runs on every construction, so each dialog starts with all 60
        // minutes until setStep5Mins replaces them.
        for (int i = 0; i < 60; i++) {
            minutes.add(i < 10 ? "0" + i : String.valueOf(i));
        }
    }

    /**
     * Null until setDate or show assigns it; onCreate, chooseDate and the adapters dereference it,
     * so it must be set before the dialog is first created.
     */
    private DateTime date;
    /**
     * May stay null; confirming then only dismisses the dialog.
     */
    private ChooseComplete chooseComplete;
    /**
     * Assigned in onCreate before onViewShow, which measures it to size the window.
     */
    private View contentView;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.sure_btn)
    TextView sureBtn;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.line_hh)
    View lineHh;
    @BindView(R.id.wheel_hours)
    WheelView wheel_hours;
    @BindView(R.id.wheel_minutes)
    WheelView wheel_minutes;
    /**
     * onCreate reads this only once, so a title set after the dialog has been created does not
     * reach titleText.
     */
    private String titleTextName = "";

    public TimeChooseHHMMDialog(Context context) {
        // The window's position and size are set later, in onViewShow.
        super(context, R.style.BottomDialog);
    }


    public DateTime getDate() {
        return date;
    }

    /**
     * Stores the reference, not a copy; the adapters and the sure button write hour and minute
     * into this same object.
     */
    public void setDate(DateTime date) {
        this.date = date;
    }

    public void setTitleTextName(String titleTextName) {
        this.titleTextName = titleTextName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_data_choose, null);
        setContentView(contentView);
        // Fills the annotated fields from contentView; the wheel and title calls below need those
        // fields to be non-null.
        ButterKnife.bind(this, contentView);
        // Runs after setContentView so that contentView is already inflated and can be measured.
        onViewShow();
        setWheelStyle(wheel_hours);
        setWheelStyle(wheel_minutes);
        titleText.setText(titleTextName);
        wheel_hours.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return hours.size();
            }

            @Override
            public Object getItem(int i) {
                return hours.get(i);
            }

            @Override
            public int indexOf(Object o) {

                // Besides returning the position, this writes the parsed hour into date, so
                // looking up "08" sets its hours to 8; date must be non-null whenever the wheel
                // calls this.
                date.setHours(Integer.parseInt(o.toString()));
                return hours.indexOf(o);
            }
        });

        // The minutes list is read at each call, so the wheel's item count follows whatever
        // setStep5Mins left in it.
        wheel_minutes.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return minutes.size();
            }

            @Override
            public Object getItem(int i) {
                return minutes.get(i);
            }

            @Override
            public int indexOf(Object o) {
                // Like the hour adapter, this lookup also writes the parsed minute into date.
                date.setMinutes(Integer.parseInt(o.toString()));
                return minutes.indexOf(o);
            }
        });

        // Runs last so that both adapters are in place before the wheels are positioned.
        chooseDate(date);
    }

    /**
     * 间隔5分钟
     */
    public void setStep5Mins() {
        // Changes this dialog's minute list only. Call it before onCreate for this
        // dialog's wheel to use it. The result has 12 entries, "00", "05" ... "55".
        minutes.clear();
        // The new values are added to the existing minutes object, which is the list the minute
        // adapter reads.
        List<String> copyDatas = new ArrayList<>();
        for (int i = 0; i < 60; i = i + 5) {
            copyDatas.add(i < 10 ? "0" + i : String.valueOf(i));
        }
        minutes.addAll(copyDatas);
    }

    public void setChooseComplete(ChooseComplete chooseComplete) {
        this.chooseComplete = chooseComplete;
    }

    /**
     * Applies one text size and the centre, outer and divider colours from resources to a wheel.
     */
    private void setWheelStyle(WheelView wheelView) {
        wheelView.setTextSize(20);
        wheelView.setDividerColor(getContext().getResources().getColor(R.color.white));
        wheelView.setTextColorCenter(getContext().getResources().getColor(R.color.color_ff333333));
        wheelView.setTextColorOut(getContext().getResources().getColor(R.color.color999));
        wheelView.setDividerColor(getContext().getResources().getColor(R.color.white));
    }


    /**
     * Same effect as setTitleTextName; both only change the stored text that onCreate copies into
     * titleText.
     */
    public void setTitleText(String title) {
        this.titleTextName = title;
    }

    @Override
    public void show() {
        // The default is set here because super.show runs onCreate on the first display, and
        // onCreate needs a date; the default is the current local hour and minute.
        if (date == null) {
            date = new DateTime();
        }
        super.show();
    }

    /**
     * A minute missing from the list, such as 7 after setStep5Mins, moves the minute wheel to the
     * nearest lower step.
     */
    private void chooseDate(DateTime date) {
        // Hour 9 gives "09" and so index 9; an hour outside 0 to 23 is not in the list and gives
        // -1.
        wheel_hours.setCurrentItem(hours.indexOf(date.getHoursString()));
        int minuteIndex = minutes.indexOf(date.getMinutesString());
        if (minuteIndex < 0) {
            // Scales the minute to a list position: with the 12-entry list, 7 gives 7*12/60 = 1,
            // the "05" entry. date itself keeps 7 until the sure button reads the wheel.
            minuteIndex = date.getMinutes() * minutes.size() / 60;
        }
        wheel_minutes.setCurrentItem(minuteIndex);
    }

    private void onViewShow() {

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM); //底部
        WindowManager.LayoutParams params = window.getAttributes();  //获取对话框当前的参数值
        //定义位置
        params.x = 0;
        params.y = 0;

        //获得屏幕的宽度
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // Full screen width; together with bottom gravity and zero offsets, the dialog spans the
        // bottom edge.
        params.width = dm.widthPixels;
        //高度由contentView计算得到
        contentView.measure(0, 0);
        // measure(0, 0) passes UNSPECIFIED specs, so this is the layout's natural height and is
        // not limited by the screen.
        params.height = contentView.getMeasuredHeight();
        // Sets how strongly the content behind the dialog window is dimmed.
        params.dimAmount = 0.6f;
        // The edited params take effect only once they are applied back to the window.
        window.setAttributes(params);
    }

    /**
     * Handles both buttons: cancel only dismisses, while sure writes the wheel selections into
     * date and then calls back.
     */
    @Optional
    @OnClick({R.id.cancel_btn, R.id.sure_btn})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.sure_btn) {
            // The positions are read from the wheels, so the callback gets what is on screen even
            // when chooseDate left date at a minute missing from the list, such as 7 turning into
            // 5.
            date.setHours(Integer.parseInt(hours.get(wheel_hours.getCurrentItem())));
            date.setMinutes(Integer.parseInt(minutes.get(wheel_minutes.getCurrentItem())));
            if (chooseComplete != null) {
                // Passes the dialog's own date object; a caller that keeps it shares any later
                // writes the dialog makes.
                chooseComplete.choose(date);
            }
        }
        // Runs for both buttons, after the callback on sure.
        dismiss();
    }

    /**
     * Called only from the sure button, once per accepted click.
     */
    public interface ChooseComplete {
        void choose(DateTime dateTime);
    }

    /**
     * A mutable hour and minute pair with no range checks; the setters and the int constructor
     * accept any value.
     */
    public static class DateTime {
        private int hours;
        private int minutes;

        /**
         * Parses a full "yyyy-MM-dd HH:mm:ss" string and keeps only its hour and minute; a null or
         * empty string, or a parse result of null, falls back to the given defaults.
         */
        public DateTime(String dateTime, int defaultHour, int defaultMinute) {
            if (TextUtils.isEmpty(dateTime)) {
                hours = defaultHour;
                minutes = defaultMinute;
            } else {
                Date date = DateTimeFromatUtil.customTimeToDate(dateTime, "yyyy-MM-dd HH:mm:ss");
                if (date == null) {
                    hours = defaultHour;
                    minutes = defaultMinute;
                    return;
                }
                // Date.getHours and getMinutes give local-time fields in the default time zone.
                hours = date.getHours();
                minutes = date.getMinutes();
            }
        }

        /**
         * The current local time; seconds are dropped.
         */
        public DateTime() {
            Date date = new Date();
            hours = date.getHours();
            minutes = date.getMinutes();
        }

        public DateTime(int hours, int minutes) {
            this.hours = hours;
            this.minutes = minutes;
        }

        /**
         * Puts the stored hour and minute on today's date, while seconds come from now; the
         * lenient Calendar rolls an out-of-range value such as hour 24 into the next day.
         */
        public String getFormatText() {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.set(Calendar.HOUR_OF_DAY, hours);
            calendar.set(Calendar.MINUTE, minutes);
            return DateTimeFromatUtil.toCustomTime(calendar.getTime(), "yyyy-MM-dd HH:mm:ss");
        }

        public int getHours() {
            return hours;
        }

        public String getHoursString() {
            // Pads to match the wheel entries: 9 gives "09" and 14 gives "14".
            return hours < 10 ? "0" + hours : String.valueOf(hours);
        }

        public void setHours(int hours) {
            this.hours = hours;
        }

        public int getMinutes() {
            return minutes;
        }

        public String getMinutesString() {
            return minutes < 10 ? "0" + minutes : String.valueOf(minutes);
        }

        /**
         * An independent object, useful before plusHour, which changes the object in place.
         */
        public DateTime copy() {
            return new DateTime(hours, minutes);
        }

        /**
         * Mutates and returns this object: 23 wraps to 0, any other hour gains one, and minutes
         * stay unchanged.
         */
        public DateTime plusHour() {
            if (this.hours + 1 > 23) {
                this.hours = 0;
            } else {
                hours++;
            }
            return this;
        }

        public void setMinutes(int minutes) {
            this.minutes = minutes;
        }

        @Override
        public String toString() {
            // Uses the same padding as the getters, so hour 9 and minute 5 give "09:05".
            String h = hours < 10 ? "0" + hours : String.valueOf(hours);
            String m = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
            return h + ":" + m;
        }
    }
}
