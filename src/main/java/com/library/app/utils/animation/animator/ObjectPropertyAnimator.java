/*
 * Accumulates float property animations for one weakly held target through chained calls, then
 * runs them together as a single ObjectAnimator. alpha and property append holders to a lazily
 * created list, and start turns the whole list into a new animator with the current duration and
 * listener. A fresh animator is built on each start, so holders or settings added later apply only
 * to the next start. clear empties the holders and listener but leaves a running animator alone.
 */
package com.library.app.utils.animation.animator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ObjectPropertyAnimator {

    private List<PropertyValuesHolder> mPropertyValuesHolderList;
    private long mAnimatorDuration = 200;
    /**
     * Held weakly so this helper does not keep the target alive; once it is collected, create
     * returns null and start does nothing.
     */
    private WeakReference<Object> mTarget;
    private ObjectAnimator mObjectAnimator;

    private Animator.AnimatorListener mAnimatorListener;

    public ObjectPropertyAnimator(Object target) {
        mTarget = target == null ? null : new WeakReference<>(target);
    }

    private Object getTarget() {
        return mTarget == null ? null : mTarget.get();
    }

    /**
     * Both ends are clamped to 0..255 and passed on as floats, e.g. startAlpha 300 becomes 255f
     * and endAlpha -5 becomes 0f.
     */
    public ObjectPropertyAnimator alpha(final String alphaPropertyName, int startAlpha, int endAlpha){
        addPropertyValuesHolder(alphaPropertyName, clamp(startAlpha,0, 255), clamp(endAlpha, 0, 255));
        return this;
    }

    public ObjectPropertyAnimator property(final String propertyName, final float from, final float to){
        addPropertyValuesHolder(propertyName, from, to);
        return this;
    }

    /**
     * Each call adds a separate holder, so repeating a property name puts two holders for that
     * name into the next animator.
     */
    private void addPropertyValuesHolder(final String valuesPropertyName, final float... values) {
        if (mPropertyValuesHolderList == null){
            mPropertyValuesHolderList = new ArrayList<>();
        }

        mPropertyValuesHolderList.add(PropertyValuesHolder.ofFloat(valuesPropertyName, values));
    }

    public void clear(){
        if (mPropertyValuesHolderList != null){
            mPropertyValuesHolderList.clear();
        }

        mAnimatorListener = null;
    }

    public ObjectPropertyAnimator setDuration(long duration){
        mAnimatorDuration = duration;
        return this;
    }

    public ObjectPropertyAnimator setAnimatorListener(Animator.AnimatorListener listener){
        mAnimatorListener = listener;
        return this;
    }

    private ObjectAnimator create() {
        final Object target = getTarget();
        // No animator is built when the target is gone or no property has been added.
        if (target == null || mPropertyValuesHolderList == null || mPropertyValuesHolderList.isEmpty()) return null;

        PropertyValuesHolder[] array = new PropertyValuesHolder[mPropertyValuesHolderList.size()];
        final ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(target, mPropertyValuesHolderList.toArray(array));
        objectAnimator.setDuration(mAnimatorDuration);
        return objectAnimator;
    }

    public void start(){
        // A second start while the previous animator is running is ignored rather than restarting
        // it.
        if (isRunning()) return;

        mObjectAnimator = create();
        if (mObjectAnimator == null) return;

        mObjectAnimator.removeAllListeners();
        if (mAnimatorListener != null) {
            mObjectAnimator.addListener(mAnimatorListener);
        }
        mObjectAnimator.start();
    }

    public void stop(){
        if (!isRunning()) return;

        // cancel stops the animation at its current values rather than jumping to the end values.
        mObjectAnimator.cancel();
    }

    public boolean isRunning(){
        return mObjectAnimator != null && mObjectAnimator.isRunning();
    }

    /**
     * Keeps a value inside min..max, e.g. clamp(300, 0, 255) returns 255 and clamp(-5, 0, 255)
     * returns 0.
     */
    private int clamp(int alpha, int min, int max){
        if (alpha < min) return min;
        return Math.min(alpha, max);
    }
}
