/*
 * Shows a state's view by adding it to the parent and hides it by removing it, fading the alpha in
 * between.
 */
package com.library.app.state.impl.view;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.library.app.state.core.State;
import com.library.app.state.utils.StateUtils;

/**
 * 通过添加/移除控制View是否存在于parent中
 */
public class ExistenceViewManager extends BaseViewManager<ValueAnimator> {

    private final ViewGroup parent;

    public ExistenceViewManager(ViewGroup parent, View child) {
        super(child);
        this.parent = parent;
    }

    @Override
    public void showView(State.Behavior behavior) {
        StateUtils.addView(parent, view);
    }

    @Override
    public void updateView(State.Behavior behavior, ValueAnimator valueAnimator) {
        if (view != null) {
            // The animator is built with ValueAnimator.ofFloat, so its animated value is a Float
            // running from 0 to 1 or from 1 to 0.
            view.setAlpha((Float) valueAnimator.getAnimatedValue());
        }
    }

    @Override
    public void hideView(State.Behavior behavior) {
        StateUtils.removeView(parent, view);
    }
}
