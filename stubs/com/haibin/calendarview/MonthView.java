// Stand-in for com.haibin:calendarview (not served): draws one month as a 7-column grid (weeks
// start on Sunday) through the subclass's hooks, and passes taps on its days to the calendar.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MonthView extends View {

    /**
     * The colours, the 52dp row height and the 15sp text size are fixed in this stub. The
     * calendarview library takes them from the CalendarView's attributes.
     */
    protected final Paint mCurMonthTextPaint = textPaint(Color.rgb(0x33, 0x33, 0x33));
    protected final Paint mOtherMonthTextPaint = textPaint(Color.rgb(0xCC, 0xCC, 0xCC));
    protected final Paint mSchemeTextPaint = textPaint(Color.rgb(0x33, 0x33, 0x33));
    protected final Paint mSelectTextPaint = textPaint(Color.WHITE);
    protected final Paint mCurDayTextPaint = textPaint(Color.rgb(0x30, 0x7C, 0xF6));
    protected final Paint mCurDayLunarTextPaint = textPaint(Color.rgb(0x30, 0x7C, 0xF6));
    protected final Paint mSchemePaint = fillPaint(Color.rgb(0x30, 0x7C, 0xF6));
    protected final Paint mSelectedPaint = fillPaint(Color.rgb(0x30, 0x7C, 0xF6));
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    private VerticalCalendarView host;
    private final List<Calendar> items = new ArrayList<>();
    private int selectedIndex = -1;

    public MonthView(Context context) {
        super(context);
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, getResources().getDisplayMetrics());
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint, mSelectTextPaint,
                mCurDayTextPaint, mCurDayLunarTextPaint}) {
            p.setTextSize(size);
        }
    }

    private static Paint textPaint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextAlign(Paint.Align.CENTER);
        p.setFakeBoldText(true);
        return p;
    }

    private static Paint fillPaint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setStyle(Paint.Style.FILL);
        p.setStrokeWidth(2);
        return p;
    }

    /** Fills the grid with month (1-12) of year, padded with the neighbouring months' days. */
    void setup(VerticalCalendarView host, int year, int month) {
        this.host = host;
        items.clear();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        // Weeks always start on Sunday here. The library can also start them on Monday or
        // Saturday, depending on the calendar's week-start setting.
        int lead = c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        c.add(java.util.Calendar.DAY_OF_MONTH, -lead);
        int cells = (int) Math.ceil((lead + days) / 7.0) * 7;
        for (int i = 0; i < cells; i++) {
            items.add(new Calendar(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH), i >= lead && i < lead + days));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        refreshSelection();
        requestLayout();
    }

    void refreshSelection() {
        int old = selectedIndex;
        selectedIndex = -1;
        Calendar selected = host == null ? null : host.getSelected();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isCurrentMonth() && items.get(i).sameDay(selected)) {
                selectedIndex = i;
            }
        }
        if (old != selectedIndex && old >= 0 && selectedIndex >= 0) {
            onChangeItemTo(old, selectedIndex);
        }
        invalidate();
    }

    protected boolean isInRange(Calendar calendar) {
        return host == null || host.isInRange(calendar);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = items.size() / 7;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), rows * mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2f;
        onPreviewHook();
        for (int i = 0; i < items.size(); i++) {
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            if (i % 7 == 0) {
                onLoopStart(x, y);
            }
            Calendar calendar = items.get(i);
            boolean isSelected = i == selectedIndex;
            // hasScheme is always false in this stub, so onDrawScheme is never called and the
            // scheme paints go unused. In the library, hasScheme is true for days that were given
            // scheme data.
            boolean hasScheme = false;
            if (isSelected && onDrawSelected(canvas, calendar, x, y, hasScheme) && hasScheme) {
                onDrawScheme(canvas, calendar, x, y);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mItemWidth > 0) {
            int col = Math.min(6, (int) (event.getX() / mItemWidth));
            int index = (int) (event.getY() / mItemHeight) * 7 + col;
            if (index >= 0 && index < items.size() && items.get(index).isCurrentMonth() && host != null) {
                performClick();
                host.onDayTapped(items.get(index));
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** Called before the days are drawn; set up sizes that depend on mItemWidth/mItemHeight. */
    protected abstract void onPreviewHook();

    /** Draws the selected day's background; return true to also draw its scheme mark. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    /** Called at the start of each week row. */
    protected abstract void onLoopStart(int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /** The selection moved from one grid cell to another in this month. */
    protected abstract void onChangeItemTo(int originPosition, int targetPosition);
}
