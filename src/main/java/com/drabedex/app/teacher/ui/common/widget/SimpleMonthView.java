/*
 * Draws a month grid for the haibin CalendarView. The selected current-month day gets a filled
 * circle, marked days get a hollow circle of the same radius, and each day number is drawn centred
 * with a paint chosen by selection, mark, today and range. Only the selected day's text is fake
 * bold.
 */
package com.drabedex.app.teacher.ui.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class SimpleMonthView extends MonthView {
    /**
     * Circle radius in pixels, set in onPreviewHook and used by both circle-drawing methods.
     */
    private int mRadius;

    public SimpleMonthView(Context context) {
        super(context);

        mCurMonthTextPaint.setFakeBoldText(false);
        mOtherMonthTextPaint.setFakeBoldText(false);
        mSchemeTextPaint.setFakeBoldText(false);
        mSelectTextPaint.setFakeBoldText(true);
        mCurDayTextPaint.setFakeBoldText(false);
        mCurDayLunarTextPaint.setFakeBoldText(false);
    }

    /**
     * 计算圆半径，标记圆圈为空心
     */
    @Override
    protected void onPreviewHook() {
        // The integer division runs first: a 100 by 90 cell gives 90 / 5 = 18, and 18 × 2 = 36.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * 选中日期背景的绘制
     *
     * @param canvas     canvas
     * @param calendar   日历calendar
     * @param x          日历Card x起点坐标
     * @param y          日历Card y起点坐标
     * @param hasScheme  是否是标记的日期
     * @return 是否绘制onDrawScheme，true为绘制，false为不绘制
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        if (calendar.isCurrentMonth()) {
            canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSelectedPaint);
        }
        // Returning false keeps the hollow mark circle from being drawn on top of the selected
        // circle.
        return false;
    }

    /**
     * 绘制标记，即标记日期的空心圆圈
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        if (calendar.isCurrentMonth()) {
            canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSchemePaint);
        }
    }

    @Override
    protected void onLoopStart(int x, int y) {
        // Do nothing.
    }

    /**
     * 绘制文本
     *
     * @param canvas     canvas
     * @param calendar   日历calendar
     * @param x          日历Card x起点坐标
     * @param y          日历Card y起点坐标
     * @param hasScheme  是否是标记的日期
     * @param isSelected 是否选中
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final Paint mTextPaint;
        String day = String.valueOf(calendar.getDay());
        // Days outside the shown month or outside the allowed range use the other-month paint,
        // even when selected or marked. Inside it, selection wins over today, and today wins over
        // the mark.
        if (calendar.isCurrentMonth() && isInRange(calendar)) {
            if (isSelected) {
                mTextPaint = mSelectTextPaint;
            } else if (hasScheme) {
                mTextPaint = calendar.isCurrentDay() ? mCurDayTextPaint : mSchemeTextPaint;
            } else {
                mTextPaint = calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint;
            }
        } else {
            mTextPaint = mOtherMonthTextPaint;
        }
        // The text is centred across the cell, and its baseline is the shared baseline offset by
        // the cell's top.
        canvas.drawText(day, x + mItemWidth / 2, mTextBaseLine + y, mTextPaint);
    }

    @Override
    protected void onChangeItemTo(int originPosition, int targetPosition) {

    }

}
