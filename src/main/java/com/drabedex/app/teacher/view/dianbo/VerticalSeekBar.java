/*
 * Turns a stock horizontal SeekBar on its side. It swaps width and height during measuring and
 * sizing, and rotates the canvas before the base class draws. Touches are handled here rather than
 * by SeekBar: trackTouch turns the finger's y into progress and calls setProgress. setProgress
 * re-runs onSizeChanged and reports to this class's own listener, which sees fromUser as true only
 * during that call.
 */
package com.drabedex.app.teacher.view.dianbo;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * A SeekBar standing upright (the full-screen volume bar): the bottom is 0, the top is max. Its
 * listener gets this bar and whether a change came from the user's finger.
 */
public class VerticalSeekBar extends SeekBar {

    public interface OnSeekBarChangeListener {
        void onProgressChanged(VerticalSeekBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(VerticalSeekBar seekBar);

        void onStopTrackingTouch(VerticalSeekBar seekBar);
    }

    private OnSeekBarChangeListener mListener;
    /**
     * This is true only inside trackTouch's setProgress call, so the listener can tell finger
     * moves from progress set in code.
     */
    private boolean mFromUser;

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The base class gets the sizes swapped, so it lays its track out along this view's
        // height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // The base measured with the specs swapped, and swapping its result back makes the view as
        // tall as the track is long.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Rotating by -90 and shifting by -height maps track position x to screen y = height - x,
        // so progress 0 is drawn at the bottom.
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // Re-runs onSizeChanged with the current size, which the override swaps again, so the base
        // redoes its size-based layout for the new progress; the listener is told on every call,
        // even when the value is unchanged.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
        if (mListener != null) {
            mListener.onProgressChanged(this, getProgress(), mFromUser);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar returns false and does not consume the touch.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this);
                }
                trackTouch(event);
                break;
            case MotionEvent.ACTION_MOVE:
                trackTouch(event);
                break;
            case MotionEvent.ACTION_UP:
                trackTouch(event);
                if (mListener != null) {
                    mListener.onStopTrackingTouch(this);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture ends tracking but sets no progress.
                if (mListener != null) {
                    mListener.onStopTrackingTouch(this);
                }
                break;
        }
        // Returning true for every action keeps the rest of the gesture coming to this view.
        return true;
    }

    private void trackTouch(MotionEvent event) {
        int height = getHeight();
        if (height <= 0) {
            return;
        }
        // y is clamped to the view and the top maps to max; with max 100 and height 200, a y of 50
        // gives 100 - 25 = 75.
        float y = Math.max(0, Math.min(height, event.getY()));
        mFromUser = true;
        setProgress(getMax() - (int) (getMax() * y / height));
        mFromUser = false;
    }
}
