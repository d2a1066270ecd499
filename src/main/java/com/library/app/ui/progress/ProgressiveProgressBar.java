/*
 * A 0 to 100 progress bar that animates toward each reported percent and fades itself out once the
 * maximum is reached. onProgressChange clamps the input, skips values already targeted or already
 * shown, makes the bar visible, and starts either a 300 ms decelerating progress animation or a
 * dismiss animation that runs progress to the maximum while fading alpha to zero, then resets and
 * hides the bar. Only one animator is kept at a time, each new one cancelling the running one, and
 * mTargetProgress holds the pending end value until an animation ends.
 */
package com.library.app.ui.progress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

public class ProgressiveProgressBar extends ProgressBar {

    private boolean isDismissStarted = false;
    private ObjectAnimator mProgressAnimator;
    /**
     * End value of the running animation, or -1 when none is pending; lets repeated calls with the
     * same percent be ignored.
     */
    private int mTargetProgress = -1;

    public ProgressiveProgressBar(Context context) {
        super(context);
        init(context);
    }

    public ProgressiveProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProgressiveProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ProgressiveProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        setMax(100);
        setProgress(0);
    }

    @Deprecated
    public void onProgressStart() {
        setVisibility(View.VISIBLE);
        setAlpha(1.0f);
        setProgress(0);
    }

    private void showSelf() {
        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
        }
        if (getAlpha() != 1.0f) {
            setAlpha(1.0f);
        }
    }

    public void onProgressChange(final int percent) {
        int validPercent = percent;
        if (validPercent < 0) {
            validPercent = 0;
        }

        final int maxProgress = getMax();
        if (validPercent > maxProgress) {
            validPercent = maxProgress;
        }

        // Already animating toward this value, so nothing new is started.
        if (validPercent == mTargetProgress) {
            return;
        }

        final int currentProgress = getProgress();
        // The bar already shows this value. If an animation toward another target is pending, it
        // is cancelled and the bar is made fully opaque, for example stopping a fade-out caught at
        // progress 60 when 60 is reported again.
        if (validPercent == currentProgress) {
            if (mTargetProgress != -1) {
                cancelAnimatorIfNeed();
                showSelf();
            }
            return;
        }

        showSelf();

        // Reaching the maximum takes the dismiss path instead of a plain progress animation.
        if (validPercent == maxProgress) {
            startDismissAnimation(currentProgress, maxProgress);
        } else {
            startProgressAnimation(currentProgress, validPercent);
        }

        // Recorded after the animator starts; the end listeners put it back to -1 when the
        // animation finishes or is cancelled.
        mTargetProgress = validPercent;
    }

    private void startProgressAnimation(int currentProgress, int percent) {
        cancelAnimatorIfNeed();
        mProgressAnimator = ObjectAnimator.ofInt(this,
                "progress", currentProgress, percent);
        mProgressAnimator.setDuration(300);
        mProgressAnimator.setInterpolator(new DecelerateInterpolator());
        mProgressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mTargetProgress = -1;
            }
        });
        mProgressAnimator.start();
    }

    private void startDismissAnimation(final int currentProgress
            , final int maxProgress) {
        cancelAnimatorIfNeed();
        mProgressAnimator = ObjectAnimator.ofPropertyValuesHolder(this
                , PropertyValuesHolder.ofInt("progress", currentProgress, maxProgress)
                , PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f));
        mProgressAnimator.setDuration(1500);
        // Duration scales with the remaining distance: starting from 40 with a maximum of 100
        // gives (100 - 40) / 100 * 1500 = 900 ms.
        final long duration = (long) ((Math.abs(maxProgress - currentProgress))
                * 1.0f / getMax() * 1500);
        mProgressAnimator.setDuration(duration);
        mProgressAnimator.setInterpolator(new DecelerateInterpolator());
        mProgressAnimator.addListener(new AnimatorListenerAdapter() {
            // Set on cancel because onAnimationEnd also runs after a cancel; the flag keeps that
            // case from resetting and hiding a bar that a newer animation is now driving.
            private boolean mCancelled = false;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mTargetProgress = -1;
                if (mCancelled) {
                    return;
                }
                setProgress(0);
                setVisibility(View.GONE);
            }
        });
        mProgressAnimator.start();
    }

    private void cancelAnimatorIfNeed() {
        if (mProgressAnimator != null && mProgressAnimator.isRunning()) {
            mProgressAnimator.cancel();
        }
    }

    /**
     * Stops any running animator; also called when the view is detached from its window.
     */
    public void destroy() {
        cancelAnimatorIfNeed();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        destroy();
    }
}
