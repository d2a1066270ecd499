/*
 * Paints a flat SeekBar track. draw fills the bounds with the background color, then, when
 * enabled, fills a left-anchored bar whose right edge scales with the bar's progress. The progress
 * is read from the SeekBar on every draw. The setters only store values and do not request a
 * redraw.
 */
package com.library.app.utils.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.SeekBar;

/**
 * SeekBar的progress Drawable
 */
public class ProgressDrawable extends Drawable {

    /**
     * Reused by both drawing steps; each step sets its own rectangle and color before drawing.
     */
    private RectF mTempRectF;
    private Paint mPaint;

    private SeekBar mSeekBar;
    private boolean drawProgress;
    private int mProgressColor;
    private int mBackgroundColor;

    public ProgressDrawable(SeekBar seekBar) {
        mTempRectF = new RectF();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        setSeekBar(seekBar);
        setDrawProgress(true);
        setProgressColor(0xFF067BF8);
        setBackgroundColor(Color.argb(102, 255, 255, 255));
    }

    public void setSeekBar(SeekBar seekBar) {
        mSeekBar = seekBar;
    }

    public SeekBar getSeekBar() {
        return mSeekBar;
    }

    public void setDrawProgress(boolean drawProgress) {
        this.drawProgress = drawProgress;
    }

    public void setProgressColor(int progressColor) {
        mProgressColor = progressColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        mBackgroundColor = backgroundColor;
    }

    @Override
    public void draw(Canvas canvas) {
        // The background goes first so that the progress bar is painted on top of it.
        drawBackground(canvas);
        if (drawProgress) {
            drawProgress(canvas);
        }
    }

    private void drawBackground(Canvas canvas) {
        mTempRectF.set(getBounds());
        mPaint.setColor(mBackgroundColor);
        canvas.drawRect(mTempRectF, mPaint);
    }

    private void drawProgress(Canvas canvas) {
        if (mSeekBar != null) {
            final Rect bounds = getBounds();
            mPaint.setColor(mProgressColor);
            // The right edge is bounds.right scaled by the ratio: a right edge of 400 at ratio
            // 0.25 gives 100.
            mTempRectF.set(bounds.left, bounds.top
                    , bounds.right * getProgressRatio(mSeekBar), bounds.bottom);
            canvas.drawRect(mTempRectF, mPaint);
        }
    }

    private static float getProgressRatio(SeekBar seekBar) {
        // From API 26 the SeekBar has a minimum, so the ratio is taken over max minus min: min 20,
        // max 120 and progress 45 give 25/100 = 0.25. Older versions use progress/max.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return (seekBar.getProgress() - seekBar.getMin()) * 1.f / (seekBar.getMax() - seekBar.getMin());
        } else {
            return seekBar.getProgress() * 1.f / seekBar.getMax();
        }
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

}
