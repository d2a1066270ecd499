// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): written from the app's callers.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

/** Phases (0..1) along x and y that the renderers multiply into what they draw. */
public class ChartAnimator {

    private final Runnable mInvalidate;
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    /**
     * Takes a Runnable here; MPAndroidChart's ChartAnimator takes a
     * ValueAnimator.AnimatorUpdateListener instead.
     */
    public ChartAnimator(Runnable invalidate) {
        mInvalidate = invalidate;
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        if (durationMillisX > 0) {
            mPhaseX = 0f;
            start(durationMillisX, true);
        }
        if (durationMillisY > 0) {
            mPhaseY = 0f;
            start(durationMillisY, false);
        }
    }

    private void start(int duration, final boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (Float) animation.getAnimatedValue();
                if (x) {
                    mPhaseX = v;
                } else {
                    mPhaseY = v;
                }
                if (mInvalidate != null) {
                    mInvalidate.run();
                }
            }
        });
        animator.start();
    }
}
