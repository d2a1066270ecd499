package com.library.app.utils.animation.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.transition.TransitionValues;
import android.transition.Visibility;
import android.view.View;
import android.view.ViewGroup;

/**
 * 竖直方向滑动的转场: an appearing view slides in from {@code slideDistanceY} below (or above, when
 * negative) its place, a disappearing view slides out the same way. The distance is a fraction of
 * the view's own height (relative type 1) or of the scene root's height (relative type 0).
 */
public class CustomSlide extends Visibility {

    public static final int RELATIVE_TO_PARENT = 0;
    public static final int RELATIVE_TO_SELF = 1;

    private int mRelativeType = RELATIVE_TO_SELF;
    private float mSlideDistanceY = 1f;

    public void setRelativeType(int relativeType) {
        mRelativeType = relativeType;
    }

    public void setSlideDistanceY(float slideDistanceY) {
        mSlideDistanceY = slideDistanceY;
    }

    private float distance(ViewGroup sceneRoot, View view) {
        int base = mRelativeType == RELATIVE_TO_SELF ? view.getHeight() : sceneRoot.getHeight();
        return base * mSlideDistanceY;
    }

    @Override
    public Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        float endY = view.getTranslationY();
        return createAnimator(view, endY + distance(sceneRoot, view), endY);
    }

    @Override
    public Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        float startY = view.getTranslationY();
        return createAnimator(view, startY, startY + distance(sceneRoot, view));
    }

    private static Animator createAnimator(final View view, float fromY, final float toY) {
        final float originalY = view.getTranslationY();
        view.setTranslationY(fromY);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, fromY, toY);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // a view that slid out is put back where it was once it is gone
                view.setTranslationY(originalY);
            }
        });
        return animator;
    }
}
