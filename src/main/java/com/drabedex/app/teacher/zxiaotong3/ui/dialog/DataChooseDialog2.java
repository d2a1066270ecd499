/*
 * A bottom-anchored hour and minute picker limited to the combinations in a list of
 * TimetableUtils.HourAndMinutes entries. The hour wheel lists one entry per row, and the minute
 * wheel shows only the minutes of the selected entry, which updateCurrentMinutes rebuilds whenever
 * the hour changes. Wheel selection listeners write every change straight into date, so confirm
 * just passes that object to ChooseComplete. setData, setDate and chooseDate may run before
 * onCreate; while the wheels are still null, they only update the lists and date, and onCreate
 * syncs the wheels afterwards.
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

import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.utils.TimetableUtils;

import java.util.ArrayList;
import java.util.List;

public class DataChooseDialog2 extends Dialog {

    private WheelView wheel_hours;
    private WheelView wheel_minutes;
    private View contentView;

    /**
     * Owned copy of the caller's list; a position on the hour wheel is an index into this list.
     */
    private final List<TimetableUtils.HourAndMinutes> data = new ArrayList<>();
    /**
     * Holds the minute strings of the currently selected hour. The adapter reads this same
     * instance, so it is cleared and refilled rather than replaced.
     */
    private final List<String> currentUsingMinutes = new ArrayList<>();
    private TimetableUtils.DateTime date;
    private String titleTextName = "";

    private ChooseComplete chooseComplete;

    public DataChooseDialog2(Context context) {
        super(context, R.style.BottomDialog);
        // Runs before onCreate, so the wheels are still null and only the minute list for the
        // first entry is filled.
        setData(TimetableUtils.createFullData());
    }

    /**
     * Passing null leaves the dialog with no hours. After onCreate it also resets the hour wheel
     * to the first entry and writes that hour into date, and the minute wheel to that entry's
     * first minute.
     */
    public void setData(List<TimetableUtils.HourAndMinutes> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        if (wheel_hours != null) {
            // Wheels wrap only with 11 or more items, e.g. 10 hour entries stay non-cyclic and 11
            // become cyclic.
            wheel_hours.setCyclic(this.data.size() >= 11);
            wheel_hours.setCurrentItem(0);
            if (!this.data.isEmpty()) {
                // Hours are stored as strings and parsed here, so a non-numeric hour throws
                // NumberFormatException. Any change after onCreate assumes date is set, which
                // show() ensures.
                date.setHours(Integer.parseInt(this.data.get(0).getHour()));
            }
            wheel_hours.invalidate();
        }
        updateCurrentMinutes(0, true);
    }

    public TimetableUtils.DateTime getDate() {
        return date;
    }

    public void setDate(TimetableUtils.DateTime date) {
        // A null argument becomes a default built from the current data rather than being stored
        // as null.
        if (date == null) {
            date = TimetableUtils.createDefaultDateTime(data);
        }
        this.date = date;
        chooseDate(date);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_data_choose, null);
        setContentView(contentView);
        TextView cancelBtn = findViewById(R.id.cancelBtn);
        TextView sureBtn = findViewById(R.id.sureBtn);
        TextView titleText = findViewById(R.id.titleText);
        wheel_hours = findViewById(R.id.wheel_hours);
        wheel_minutes = findViewById(R.id.wheel_minutes);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The wheel positions are not read here; date is already up to date because both
                // selection listeners write into it on every change.
                if (chooseComplete != null) {
                    chooseComplete.choose(date);
                }
                dismiss();
            }
        });
        onViewShow();
        setWheelStyle(wheel_hours);
        setWheelStyle(wheel_minutes);
        titleText.setText(titleTextName);
        // The adapters must be in place before chooseDate so that setCurrentItem has items to
        // select.
        initHoursWheel();
        initMinutesWheel();
        chooseDate(date);
    }

    private void initHoursWheel() {
        wheel_hours.setCyclic(data.size() >= 11);
        wheel_hours.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (index >= 0 && index < data.size()) {
                    date.setHours(Integer.parseInt(data.get(index).getHour()));
                    // Switching hours moves the minute wheel to the new hour's first minute and
                    // stores it, e.g. picking an hour whose minutes are ["00","30"] sets minutes
                    // to 0.
                    updateCurrentMinutes(index, true);
                }
            }
        });
        wheel_hours.setAdapter(new WheelAdapter<String>() {
            @Override
            public int getItemsCount() {
                return data.size();
            }

            @Override
            public String getItem(int index) {
                return data.get(index).getHour();
            }

            @Override
            public int indexOf(String key) {
                for (int i = 0; i < data.size(); i++) {
                    if (TextUtils.equals(key, data.get(i).getHour())) {
                        return i;
                    }
                }
                // An unknown hour maps to the first row instead of -1, unlike the minute adapter,
                // which uses List.indexOf.
                return 0;
            }
        });
    }

    private void initMinutesWheel() {
        // Computed from the minutes present at creation; updateCurrentMinutes recomputes it
        // whenever the list changes.
        wheel_minutes.setCyclic(currentUsingMinutes.size() >= 11);
        wheel_minutes.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (index >= 0 && index < currentUsingMinutes.size()) {
                    date.setMinutes(Integer.parseInt(currentUsingMinutes.get(index)));
                }
            }
        });
        wheel_minutes.setAdapter(new WheelAdapter<String>() {
            @Override
            public int getItemsCount() {
                return currentUsingMinutes.size();
            }

            @Override
            public String getItem(int index) {
                return currentUsingMinutes.get(index);
            }

            @Override
            public int indexOf(String key) {
                return currentUsingMinutes.indexOf(key);
            }
        });
    }

    /**
     * An out-of-range index returns early and keeps the previous minute list. With moveToFirst
     * false, as chooseDate passes it, date keeps its own minute so the caller's value can still be
     * found in the new list.
     */
    private void updateCurrentMinutes(int hourIndex, boolean moveToFirst) {
        if (hourIndex < 0 || hourIndex >= data.size()) {
            return;
        }
        List<String> minutes = data.get(hourIndex).getMinutes();
        currentUsingMinutes.clear();
        if (minutes != null) {
            currentUsingMinutes.addAll(minutes);
        }
        if (wheel_minutes != null) {
            wheel_minutes.setCyclic(currentUsingMinutes.size() >= 11);
            wheel_minutes.invalidate();
            if (moveToFirst) {
                wheel_minutes.setCurrentItem(0);
                if (!currentUsingMinutes.isEmpty()) {
                    date.setMinutes(Integer.parseInt(currentUsingMinutes.get(0)));
                }
            }
        }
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

    public void setTitleText(String title) {
        this.titleTextName = title;
    }

    @Override
    public void show() {
        if (date == null) {
            date = TimetableUtils.createDefaultDateTime(data);
        }
        if (date != null) {
            int currentMinute = date.getMinutes();
            // Runs before super.show(), which triggers onCreate and chooseDate, so the minute that
            // chooseDate looks up is the normalized value.
            int normalizedMinute = TimetableUtils.getNormalizedMinute(currentMinute);
            if (normalizedMinute != currentMinute) {
                date.setMinutes(normalizedMinute);
            }
        }
        super.show();
    }

    /**
     * A negative hour index leaves the hour wheel alone, and updateCurrentMinutes then returns
     * without changing the minute list. A negative minute index likewise leaves the minute wheel
     * where it was.
     */
    private void chooseDate(TimetableUtils.DateTime dateTime) {
        int hourIndex = TimetableUtils.getIndexOfHour(dateTime.getHours(), data);
        if (hourIndex >= 0 && wheel_hours != null) {
            wheel_hours.setCurrentItem(hourIndex);
        }
        updateCurrentMinutes(hourIndex, false);
        int minuteIndex = TimetableUtils.getIndexOfMinute(dateTime.getMinutes(), currentUsingMinutes);
        if (minuteIndex >= 0 && wheel_minutes != null) {
            wheel_minutes.setCurrentItem(minuteIndex);
        }
    }

    /**
     * Full screen width at the bottom; the height comes from measuring the inflated layout with
     * unspecified specs, and the activity behind is dimmed to 60 percent.
     */
    private void onViewShow() {
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.x = 0;
        params.y = 0;
        params.width = getContext().getResources().getDisplayMetrics().widthPixels;
        contentView.measure(0, 0);
        params.height = contentView.getMeasuredHeight();
        params.dimAmount = 0.6f;
        getWindow().setAttributes(params);
    }

    public interface ChooseComplete {
        void choose(TimetableUtils.DateTime dateTime);
    }
}
