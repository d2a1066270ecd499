/*
 * Draws a full background ring, a rounded progress arc that starts at 12 o'clock, and the rounded
 * percentage in the centre. setPercentData clamps its target, then animates the stored percent
 * from its current value to that target over 800 ms, redrawing on every frame.
 */
package com.drabedex.app.teacher.campaign.widget;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 环形百分比进度：底环 + 进度弧，中间显示百分比
 */
public class CirclePercentBar extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    /**
     * The value currently drawn, from 0 to 100. Only the animator in setPercentData changes it.
     */
    private float percent = 0;

    public CirclePercentBar(Context context) {
        this(context, null);
    }

    public CirclePercentBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePercentBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stroke widths and text size are given in dp. For example, 8 dp at density 2 gives a 16
        // px stroke.
        float density = context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(8 * density);
        ringPaint.setColor(Color.parseColor("#EEEEEE"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(8 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.parseColor("#3A8EE6"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * density);
    }

    /** Colour of the full background ring drawn under the percentage arc. */
    public void setBackgroundRingColor(int color) {
        ringPaint.setColor(color);
        invalidate();
    }

    /** Paint style of the centre percentage text (FILL, STROKE or both). */
    public void setCenterTextStyle(Paint.Style style) {
        textPaint.setStyle(style);
        invalidate();
    }

    /**
     * @param percentData  百分比 0~100
     * @param interpolator 动画插值器，null 时线性
     */
    public void setPercentData(float percentData, TimeInterpolator interpolator) {
        // The input is clamped: 150 becomes 100, -5 becomes 0, and NaN becomes 0.
        float target = Float.isNaN(percentData) ? 0 : Math.max(0, Math.min(100, percentData));
        // Starting from the current percent makes a new call continue from what is on screen, for
        // example from 40 to 75, rather than restarting at 0.
        ValueAnimator animator = ValueAnimator.ofFloat(percent, target);
        animator.setDuration(800);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                percent = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = ringPaint.getStrokeWidth();
        // The circle fits the smaller side and sits at the top-left. A 300x200 view, for example,
        // gets a 200 px circle on its left.
        float size = Math.min(getWidth(), getHeight());
        // Insetting by half the stroke keeps the whole stroke inside the bounds. A 16 px stroke
        // and a size of 200 give a rectangle from 8 to 192.
        arcRect.set(stroke / 2, stroke / 2, size - stroke / 2, size - stroke / 2);
        canvas.drawArc(arcRect, 0, 360, false, ringPaint);
        // The sweep is 3.6 degrees per percent, measured from -90 (the top). A value of 25 sweeps
        // 90 degrees and ends at 3 o'clock.
        canvas.drawArc(arcRect, -90, 360 * percent / 100f, false, arcPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Subtracting the midpoint of ascent and descent centres the text vertically. The shown
        // value is rounded, so 49.6 displays as 50%.
        canvas.drawText(Math.round(percent) + "%", size / 2, size / 2 - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
