package com.library.app.utils.chart.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

public class SelectionAnimator {
    /** the phase that is animated */
    protected float mPhase = 1f;

    private ValueAnimator.AnimatorUpdateListener mListener;
    private Animator.AnimatorListener mAnimatorListener;

    public SelectionAnimator(){

    }

    public SelectionAnimator(ValueAnimator.AnimatorUpdateListener pListener) {
        mListener = pListener;
    }

    public void setAnimatorListener(Animator.AnimatorListener pAnimatorListener) {
        mAnimatorListener = pAnimatorListener;
    }

    /**
     * Gets the phase of the animation.
     * @return a float representing the phase of the animation, animated from 0f to 1f.
     */
    public float getPhase() {
        return mPhase;
    }

    /**
     * Sets the phase of the animation.
     *
     * @param phase
     */
    public void setPhase(float phase) {
        mPhase = phase;
    }

    /**
     * Animates the phase from 0f to 1f.
     *
     * @param durationMillis animation duration
     * @param easing EasingFunction
     */
    public Animator animate(int durationMillis, EasingFunction easing) {
        // Callers must handle a null return, even though isAnimatorUnsupported currently returns
        // false.
        if (isAnimatorUnsupported()) return null;
        // ObjectAnimator finds setPhase by the property name "phase", so renaming setPhase stops
        // the animation from updating.
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(this, "phase", 0f, 1f);
        animatorY.setInterpolator(easing);
        animatorY.setDuration(durationMillis);
        // Each call builds a new animator and attaches the same listeners. An animator from an
        // earlier call that is still running is not cancelled, so both can drive the phase.
        if (mListener != null) {
            animatorY.addUpdateListener(mListener);
        }
        if (mAnimatorListener != null) {
            animatorY.addListener(mAnimatorListener);
        }
        animatorY.start();
        // The started animator is returned so the caller can cancel it or add more listeners.
        return animatorY;
    }

    /**
     * Animates the phase from 0f to 1f.
     *
     * @param durationMillis animation duration
     * @param easing an easing option from the Easing class
     */
    public Animator animate(int durationMillis, Easing.EasingOption easing) {
        if (isAnimatorUnsupported()) return null;
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(this, "phase", 0f, 1f);
        animatorY.setInterpolator(Easing.getEasingFunctionFromOption(easing));
        animatorY.setDuration(durationMillis);
        if (mListener != null) {
            animatorY.addUpdateListener(mListener);
        }
        if (mAnimatorListener != null) {
            animatorY.addListener(mAnimatorListener);
        }
        animatorY.start();
        return animatorY;
    }

    /**
     * Animates the phase from 0f to 1f.
     *
     * @param durationMillis animation duration
     */
    public Animator animate(int durationMillis) {
        if (isAnimatorUnsupported()) return null;
        // No interpolator is set, so the ValueAnimator default, accelerate-decelerate, applies.
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(this, "phase", 0f, 1f);
        animatorY.setDuration(durationMillis);
        if (mListener != null) {
            animatorY.addUpdateListener(mListener);
        }
        if (mAnimatorListener != null) {
            animatorY.addListener(mAnimatorListener);
        }
        animatorY.start();
        return animatorY;
    }

    private boolean isAnimatorUnsupported() {
        return false;
    }
}
