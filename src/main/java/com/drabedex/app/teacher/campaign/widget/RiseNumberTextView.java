/*
 * A TextView that counts up from 0 to a stored number. withNumber stores the target and whether to
 * show it as an integer, and setDuration sets the run time. start then runs a float animator that
 * rewrites the text on each frame and calls the end listener when it finishes.
 */
package com.drabedex.app.teacher.campaign.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 数字从 0 滚动增长到目标值的 TextView
 */
public class RiseNumberTextView extends AppCompatTextView implements RiseNumberBase {
    private long duration = 1000;
    private float number;
    /**
     * When true, each frame is truncated to an int; when false, it is printed with two decimals.
     * For example, 12.7 shows as 12 or as 12.70.
     */
    private boolean isInt = true;
    private EndListener endListener;

    public RiseNumberTextView(Context context) {
        super(context);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public RiseNumberTextView setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    @Override
    public void start() {
        // Always starts from 0, whatever is currently shown. If withNumber was never called, the
        // target stays 0.
        ValueAnimator animator = ValueAnimator.ofFloat(0, number);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                setText(isInt ? String.valueOf((int) value) : String.format("%.2f", value));
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (endListener != null) {
                    endListener.onEndFinish();
                }
            }
        });
        animator.start();
    }

    @Override
    public RiseNumberTextView withNumber(float number) {
        return withNumber(number, false);
    }

    @Override
    public RiseNumberTextView withNumber(int number) {
        // The int is widened to float, which holds whole numbers exactly only up to 16,777,216.
        return withNumber(number, true);
    }

    @Override
    public RiseNumberTextView withNumber(float number, boolean isInt) {
        this.number = number;
        this.isInt = isInt;
        return this;
    }

    @Override
    public void setOnEnd(EndListener callback) {
        this.endListener = callback;
    }

    public interface EndListener {
        void onEndFinish();
    }
}
