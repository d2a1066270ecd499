// Stand-in for com.haibin:calendarview (not served): the months of a date range listed one under
// another under a week-day header. Tapping a day in range selects it and tells the listener.
// The month grid class comes from the layout attribute app:month_view (a class name with a
// (Context) constructor, declared as a string attr), else DefaultMonthView.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lists the months of a date range as rows of a RecyclerView under a fixed week-day header, each
 * row a title above a MonthView made by newMonthView when the row holder is created. Row positions
 * count months from min's month, so position 0 is min's month and position 12 is the same month a
 * year later; the constructor starts with the current year, and setRange rebinds every row. A tap
 * goes through onDayTapped, which either reports an out-of-range day to the listener or stores it
 * in selected, has each attached MonthView redraw its selection, then calls onCalendarSelect.
 */
public class VerticalCalendarView extends LinearLayout {

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final RecyclerView list;
    private final String monthViewClass;
    private CalendarView.OnCalendarSelectListener listener;
    private Calendar min;
    private Calendar max;
    private Calendar selected;

    public VerticalCalendarView(Context context) {
        this(context, null);
    }

    public VerticalCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        monthViewClass = attrs == null ? null : attrs.getAttributeValue(APP_NS, "month_view");
        LinearLayout week = new LinearLayout(context);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView t = new TextView(context);
            t.setText(name);
            t.setGravity(Gravity.CENTER);
            t.setTextColor(Color.rgb(0x66, 0x66, 0x66));
            t.setPadding(0, dp(8), 0, dp(8));
            week.addView(t, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new Months());
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        java.util.Calendar now = java.util.Calendar.getInstance();
        setRange(now.get(java.util.Calendar.YEAR), 1, 1, now.get(java.util.Calendar.YEAR), 12, 31);
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public void setOnCalendarSelectListener(CalendarView.OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    /** Months are 1-12; the list shows every month from the first to the last day's month. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        min = new Calendar(minYear, minMonth, minDay, true);
        max = new Calendar(maxYear, maxMonth, maxDay, true);
        list.getAdapter().notifyDataSetChanged();
    }

    /** Selects the day (when in range) and scrolls to its month, without telling the listener. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar c = new Calendar(year, month, day, true);
        if (isInRange(c)) {
            selected = c;
            refresh();
        }
        int index = (year - min.getYear()) * 12 + month - min.getMonth();
        if (index >= 0 && index < monthCount()) {
            ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(index, 0);
        }
    }

    Calendar getSelected() {
        return selected;
    }

    boolean isInRange(Calendar c) {
        return c.key() >= min.key() && c.key() <= max.key();
    }

    void onDayTapped(Calendar c) {
        if (!isInRange(c)) {
            if (listener != null) {
                listener.onCalendarOutOfRange(c);
            }
            return;
        }
        selected = c;
        refresh();
        if (listener != null) {
            listener.onCalendarSelect(c, true);
        }
    }

    private void refresh() {
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup item = (ViewGroup) list.getChildAt(i);
            ((MonthView) item.getChildAt(1)).refreshSelection();
        }
    }

    private int monthCount() {
        return Math.max(0, (max.getYear() - min.getYear()) * 12 + max.getMonth() - min.getMonth() + 1);
    }

    private MonthView newMonthView(Context context) {
        if (monthViewClass != null) {
            try {
                return (MonthView) Class.forName(monthViewClass).getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalStateException("month_view " + monthViewClass + " can't be made", e);
            }
        }
        return new DefaultMonthView(context);
    }

    private class Months extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(VERTICAL);
            item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView title = new TextView(context);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title.setTextColor(Color.rgb(0x33, 0x33, 0x33));
            title.setPadding(dp(16), dp(12), dp(16), dp(8));
            item.addView(title);
            item.addView(newMonthView(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            int months = min.getYear() * 12 + min.getMonth() - 1 + position;
            int year = months / 12;
            int month = months % 12 + 1;
            ViewGroup item = (ViewGroup) holder.itemView;
            ((TextView) item.getChildAt(0)).setText(year + "年" + month + "月");
            ((MonthView) item.getChildAt(1)).setup(VerticalCalendarView.this, year, month);
        }

        @Override
        public int getItemCount() {
            return monthCount();
        }
    }
}
