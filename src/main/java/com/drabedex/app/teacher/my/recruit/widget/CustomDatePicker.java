/*
 * Builds an AlertDialog of NumberPicker wheels for year, month, day, hour and minute and returns
 * the picked time as a string. The constructor fixes the allowed range once. showSpecificTime and
 * setIsLoop only set flags that show() reads when it builds the wheels, so they must be called
 * before show(). On confirm the wheels are read into a Calendar and the day is cut to the month's
 * length. The result is then clamped into the range and formatted with the same pattern that
 * parsed the input.
 */
package com.drabedex.app.teacher.my.recruit.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Picks a date (and, with showSpecificTime(true), an hour and minute) between a start and an end
 * time, both given as "yyyy-MM-dd HH:mm". The chosen time goes to the ResultHandler in the same form.
 */
public class CustomDatePicker {

    public interface ResultHandler {
        void handle(String time);
    }

    /**
     * One shared, lenient SimpleDateFormat both parses inputs and formats the result, and it is
     * not thread-safe. Being lenient, it rolls an out-of-range field over, so a month of 13 is
     * read as January of the next year.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    private final Context context;
    private final ResultHandler handler;
    private final Calendar startCalendar = Calendar.getInstance();
    private final Calendar endCalendar = Calendar.getInstance();
    private boolean showTime;
    private boolean loop;

    public CustomDatePicker(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this.context = context;
        this.handler = resultHandler;
        // Start is set before end because end's fallback reads startCalendar. An unreadable end
        // therefore shrinks the range to the single start minute, and an unreadable start becomes
        // the current time.
        startCalendar.setTime(parse(startDate, new Date()));
        endCalendar.setTime(parse(endDate, startCalendar.getTime()));
    }

    private Date parse(String time, Date fallback) {
        try {
            return format.parse(time);
        } catch (ParseException | NullPointerException e) {
            return fallback;
        }
    }

    /** Whether hour and minute are offered too. */
    public void showSpecificTime(boolean show) {
        this.showTime = show;
    }

    /** Whether the wheels wrap around. */
    public void setIsLoop(boolean isLoop) {
        this.loop = isLoop;
    }

    /** Opens the picker positioned at the given time (or the start time if it can't be read). */
    public void show(String time) {
        Calendar selected = Calendar.getInstance();
        // An unreadable or null time opens the wheels at the start time.
        selected.setTime(parse(time, startCalendar.getTime()));

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        // Only the year wheel follows the range; month and day always span 1 to 12 and 1 to 31,
        // and out-of-range picks are fixed on confirm.
        final NumberPicker year = picker(layout, startCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.YEAR), selected.get(Calendar.YEAR));
        final NumberPicker month = picker(layout, 1, 12, selected.get(Calendar.MONTH) + 1);
        final NumberPicker day = picker(layout, 1, 31, selected.get(Calendar.DAY_OF_MONTH));
        final NumberPicker hour = picker(layout, 0, 23, selected.get(Calendar.HOUR_OF_DAY));
        final NumberPicker minute = picker(layout, 0, 59, selected.get(Calendar.MINUTE));
        // The hour and minute wheels are always built but hidden when times are off; their values
        // are then ignored and midnight is used.
        hour.setVisibility(showTime ? View.VISIBLE : View.GONE);
        minute.setVisibility(showTime ? View.VISIBLE : View.GONE);

        new AlertDialog.Builder(context)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    Calendar chosen = Calendar.getInstance();
                    // clear() drops the current time's seconds and milliseconds, so only the wheel
                    // values take part in the before/after checks. Without it, a pick equal to the
                    // end minute could count as after it.
                    chosen.clear();
                    chosen.set(Calendar.YEAR, year.getValue());
                    // Year and month are set before the day because getActualMaximum reads them;
                    // in February of a leap year it gives 29, so a picked 31 becomes 29.
                    chosen.set(Calendar.MONTH, month.getValue() - 1);
                    // A day past the month's end (e.g. 31 in April) is cut to the last day.
                    chosen.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), chosen.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    chosen.set(Calendar.HOUR_OF_DAY, showTime ? hour.getValue() : 0);
                    chosen.set(Calendar.MINUTE, showTime ? minute.getValue() : 0);
                    // Clamping compares full minutes: with times hidden and a start of 09:30,
                    // picking the start day gives 00:00, which is before the start, so 09:30 is
                    // returned.
                    if (chosen.before(startCalendar)) {
                        chosen.setTime(startCalendar.getTime());
                    } else if (chosen.after(endCalendar)) {
                        chosen.setTime(endCalendar.getTime());
                    }
                    handler.handle(format.format(chosen.getTime()));
                })
                .show();
    }

    /**
     * Clamps the initial value, so a selected year outside the range opens at the nearest allowed
     * year. Each wheel gets width 0 with weight 1, sharing the row equally among the visible ones,
     * and reads loop at build time.
     */
    private NumberPicker picker(LinearLayout parent, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(Math.max(min, Math.min(max, value)));
        picker.setWrapSelectorWheel(loop);
        parent.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }
}
