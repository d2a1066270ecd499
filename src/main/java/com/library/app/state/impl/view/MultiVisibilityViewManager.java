/*
 * Shows, fades and hides a group of views together by visibility, leaving them in the layout.
 */
package com.library.app.state.impl.view;

import android.animation.ValueAnimator;
import android.view.View;

import com.library.app.state.core.State;
import com.library.app.state.utils.StateUtils;

/**
 * 通过可见性控制多个View是否可见
 */
public class MultiVisibilityViewManager extends BaseMultiViewManager<ValueAnimator> {

    public MultiVisibilityViewManager(View... views) {
        super(views);
    }

    @Override
    public void showView(State.Behavior behavior) {
        View[] views = getViews();
        // A null array makes this a no-op.
        if(views != null) {
            for (View view : views) {
                StateUtils.visible(view);
            }
        }
    }

    @Override
    public void updateView(State.Behavior behavior, ValueAnimator valueAnimator) {
        View[] views = getViews();
        if(views != null) {
            for (View view : views) {
                // Null entries are skipped, so one missing view does not stop the others from
                // fading.
                if(view != null) {
                    view.setAlpha((Float) valueAnimator.getAnimatedValue());
                }
            }
        }
    }

    @Override
    public void hideView(State.Behavior behavior) {
        View[] views = getViews();
        if(views != null) {
            for (View view : views) {
                // Each view in the group is hidden through the same helper, mirroring showView.
                StateUtils.gone(view);
            }
        }
    }
}
