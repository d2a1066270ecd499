/*
 * A bottom-anchored picker for a time of day, with one wheel for hours and one for minutes, that
 * writes the choice into a mutable DateTime and hands it to a ChooseComplete callback. The caller
 * may supply the starting value with setDate, and show() falls back to the current clock time
 * before the first display. onCreate binds the views, sizes the window, fills both wheels from the
 * shared static lists and moves them to the stored value. Confirm copies the wheel positions back
 * into the same DateTime object, while cancel only dismisses.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DataChooseDialog extends Dialog {

    @BindView(R.id.cancelBtn)
    TextView cancelBtn;
    @BindView(R.id.sureBtn)
    TextView sureBtn;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.line_hh)
    View lineHh;
    @BindView(R.id.wheel_hours)
    WheelView wheel_hours;
    @BindView(R.id.wheel_minutes)
    WheelView wheel_minutes;
    private View contentView;

    /**
     * Null until setDate or show() fills it; onCreate reads it without a null check, so it must be
     * set before the dialog is first created.
     */
    private DateTime date;
    private String titleTextName = "";
    private ChooseComplete chooseComplete;
    /**
     * Shared by every instance and built once. Hours are "0" to "23" unpadded and minutes are "00"
     * to "59" padded, so each wheel index equals its numeric value, e.g. index 7 on the minute
     * wheel is "07", meaning minute 7.
     */
    private static final List<String> hours,minutes;
    static {
        hours = new ArrayList();
        for(int i = 0 ; i < 24; i ++){
            hours.add(String.valueOf(i));
        }
        minutes = new ArrayList();
        for(int i = 0 ; i < 60; i++){
            minutes.add(i < 10 ? "0"+i : String.valueOf(i));
        }
    }

    public DataChooseDialog(Context context) {
        super(context, R.style.BottomDialog);
    }

    public DateTime getDate() {
        return date;
    }

    public void setDate(DateTime date) {
        this.date = date;
    }

    public void setTitleTextName(String titleTextName) {
        this.titleTextName = titleTextName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent so that onViewShow can measure it on its own and size the window
        // to it.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_data_choose, null);
        setContentView(contentView);
        // Binding must come before any wheel or text access below, since those fields stay null
        // until it runs.
        ButterKnife.bind(this, contentView);
        onViewShow();
        setWheelStyle(wheel_hours);
        setWheelStyle(wheel_minutes);
        // The title is read only here, so setTitleText or setTitleTextName only takes effect if
        // called before the first show.
        titleText.setText(titleTextName);
        wheel_hours.setAdapter(new WheelAdapter() {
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
                return hours.indexOf(o);
            }
        });
        wheel_minutes.setAdapter(new WheelAdapter() {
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
                return minutes.indexOf(o);
            }
        });
        // Depends on date being non-null, which show() guarantees when the dialog is opened
        // through it.
        chooseDate(date);
    }


    public void setChooseComplete(ChooseComplete chooseComplete) {
        this.chooseComplete = chooseComplete;
    }


    private void setWheelStyle(WheelView wheel) {
        wheel.setTextSize(20);
        wheel.setDividerColor(getContext().getResources().getColor(R.color.white));
        wheel.setTextColorCenter(getContext().getResources().getColor(R.color.color_ff333333));
        wheel.setTextColorOut(getContext().getResources().getColor(R.color.color999));
        wheel.setDividerColor(getContext().getResources().getColor(R.color.white));
    }

    /**
     * Same effect as setTitleTextName; both only store the text for onCreate.
     */
    public void setTitleText(String title) {
        this.titleTextName = title;
    }

    @Override
    public void show() {
        // Must run before super.show(), because the first show triggers onCreate, which moves the
        // wheels to this value.
        if(date == null){
            date = new DateTime();
        }
        super.show();
    }

    /**
     * Because both lists start at 0 with no gaps, the hour and minute values serve directly as
     * wheel indices, e.g. 14:05 selects hour index 14 and minute index 5.
     */
    private void chooseDate(DateTime dateTime){
        wheel_hours.setCurrentItem(dateTime.getHours());
        wheel_minutes.setCurrentItem(dateTime.getMinutes());
    }

    private void onViewShow() {
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.x = 0;
        params.y = 0;
        params.width = getContext().getResources().getDisplayMetrics().widthPixels;
        // Measuring with 0 for both specs means an unspecified size, so the measured height is the
        // layout's natural height, which becomes the window height below.
        contentView.measure(0, 0);
        params.height = contentView.getMeasuredHeight();
        // Dims the activity behind the dialog to 60 percent.
        params.dimAmount = 0.6f;
        getWindow().setAttributes(params);
    }

    /**
     * Confirm and cancel both end in dismiss. Only confirm writes the wheel positions into date,
     * and it changes the caller's own object rather than a copy, so the caller sees the new time
     * even without the callback.
     */
    @OnClick({R.id.cancelBtn, R.id.sureBtn})
    @Optional
    public void onViewClicked(View view) {
        if(view.getId() == R.id.sureBtn){
            date.setHours(wheel_hours.getCurrentItem());
            date.setMinutes(wheel_minutes.getCurrentItem());
            if(chooseComplete != null){
                chooseComplete.choose(date);
            }
        }
        dismiss();
    }

    public interface ChooseComplete{
        void choose(DateTime dateTime);
    }


    /**
     * A mutable hour and minute pair with no range checks; values are stored exactly as given.
     */
    public static class DateTime{
        private int hours;
        private int minutes;

        /**
         * Starts from the device's current local hour and minute.
         */
        public DateTime(){
            Date date = new Date();
            hours = date.getHours();
            minutes = date.getMinutes();
        }

        public DateTime(int hours,int minutes){
            this.hours = hours;
            this.minutes = minutes;
        }

        /**
         * Keeps today's date and the current seconds and milliseconds, replacing only hour and
         * minute. For example, with hours 9 and minutes 30 at a moment whose seconds are 47, the
         * formatted time part is 09:30:47.
         */
        public String getFormatText(){
            Calendar nowDate = Calendar.getInstance(); //获取时间实例
            Date currentDate = new Date();
            nowDate.setTime(currentDate); //获取当前时间
            nowDate.set(Calendar.HOUR_OF_DAY,hours);
            nowDate.set(Calendar.MINUTE,minutes);
            currentDate = nowDate.getTime();
            return DateTimeFromatUtil.toCustomTime(currentDate,"yyyy-MM-dd HH:mm:ss");
        }

        public int getHours() {
            return hours;
        }

        public void setHours(int hours) {
            this.hours = hours;
        }

        public int getMinutes() {
            return minutes;
        }

        public void setMinutes(int minutes) {
            this.minutes = minutes;
        }

        @Override
        public String toString() {
            // Only minutes are zero-padded, so 9 hours and 5 minutes prints as "9 : 05".
            String min = minutes < 10 ? "0"+minutes : String.valueOf(minutes);
            return hours + " : " + min;
        }
    }
}
