/*
 * Controls one view that stays in the layout, toggling its visibility to show and hide it and
 * setting its alpha on each animation frame.
 */
package com.library.app.state.impl.view;

import android.animation.ValueAnimator;
import android.view.View;

import com.library.app.state.core.State;
import com.library.app.state.utils.StateUtils;

/**
 * 通过可见性控制View是否可见
 */
public class VisibilityViewManager extends BaseViewManager<ValueAnimator> {

    public VisibilityViewManager(View view) {
        super(view);
    }

    @Override
    public void showView(State.Behavior behavior) {
        StateUtils.visible(view);
    }

    @Override
    public void updateView(State.Behavior behavior, ValueAnimator valueAnimator) {
        // The null check covers a manager built without a view. The animated value is the Float
        // that the ofFloat animator produces.
        if (view != null) {
            view.setAlpha((Float) valueAnimator.getAnimatedValue());
        }
    }

    @Override
    public void hideView(State.Behavior behavior) {
        StateUtils.gone(view);
    }
}
