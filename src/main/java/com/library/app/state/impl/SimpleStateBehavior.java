/*
 * Binds one State to a ViewManager, showing its views when the state reaches maximum progress and
 * hiding them at minimum, with an optional alpha fade. onDependencyChanged pushes this state to
 * its minimum whenever another state reaches its maximum, so only one state stays fully on. Show
 * and hide each cancel the previous StateAnimator and its pending action before creating a new
 * one. This keeps a fade that is still running from finishing on top of the new transition.
 */
package com.library.app.state.impl;

import android.animation.ValueAnimator;

import com.library.app.state.base.transition.PendingAction;
import com.library.app.state.base.transition.StateAnimator;
import com.library.app.state.core.State;
import com.library.app.state.core.StateCoordinator;
import com.library.app.state.impl.view.ViewManager;
import com.library.app.state.utils.StateUtils;

public class SimpleStateBehavior extends State.Behavior {

    private ViewManager<ValueAnimator> mViewManager;
    private StateAnimator mStateAnimator;
    private boolean isStateAnimEnabled = true;
    /**
     * Fade length in milliseconds, passed to ValueAnimator.setDuration.
     */
    private int animationDuration = 300;

    public SimpleStateBehavior(ViewManager<ValueAnimator> viewManager) {
        mViewManager = viewManager;
    }

    public SimpleStateBehavior(ViewManager<ValueAnimator> viewManager, boolean stateAnimEnabled) {
        mViewManager = viewManager;
        setStateAnimEnabled(stateAnimEnabled);
    }

    public void setStateAnimEnabled(boolean stateAnimEnabled) {
        isStateAnimEnabled = stateAnimEnabled;
    }

    public void setAnimationDuration(int animationDuration) {
        this.animationDuration = animationDuration;
    }

    @Override
    public void onHostRegistered(State host) {
        super.onHostRegistered(host);
    }

    @Override
    public void onHostChanged(State host) {
        super.onHostChanged(host);
        // Progress values strictly between minimum and maximum leave the views as they are.
        if (host.getProgress() == host.getMinProgress()) {
            hideView();
        } else if (host.getProgress() == host.getMaxProgress()) {
            showView();
        }
    }

    @Override
    public void onHostUnregistered(State host) {
        super.onHostUnregistered(host);
        hideView();
    }

    @Override
    public boolean dependsOn(StateCoordinator coordinator, State host, State dependency) {
        // Every state the coordinator asks about is treated as a dependency of this host.
        return true;
    }

    @Override
    public boolean onDependencyChanged(StateCoordinator coordinator, State host, State dependency) {
        // Example: showing ERROR drives its progress to max, and each other host that is not
        // already at min is set to min here.
        if (dependency.getProgress() == dependency.getMaxProgress() && !StateUtils.isSameFloat(host.getProgress(), host.getMinProgress())) {
            host.setProgress(host.getMinProgress());
        }
        return super.onDependencyChanged(coordinator, host, dependency);
    }

    private void showView() {
        if (mViewManager != null) {
            // The view is made visible or attached first, so the 0 to 1 fade that follows is seen
            // on screen.
            mViewManager.showView(this);
        }
        if (isStateAnimEnabled) {
            StateUtils.cancelPendingAction(mStateAnimator);
            StateUtils.cancelAnimator(mStateAnimator);
            mStateAnimator = new StateAnimator();
            mStateAnimator.setRealTransition(getValueAnimator(0, 1));
            mStateAnimator.start();
        }
    }

    private void hideView() {
        if (isStateAnimEnabled) {
            StateUtils.cancelPendingAction(mStateAnimator);
            StateUtils.cancelAnimator(mStateAnimator);
            mStateAnimator = new StateAnimator();
            mStateAnimator.setRealTransition(getValueAnimator(1, 0));
            // The actual hide is deferred to the animator's pending action, so the 1 to 0 fade
            // plays on the still-present view.
            mStateAnimator.setPendingAction(new PendingAction() {
                @Override
                public void run() {
                    if (mViewManager != null) {
                        mViewManager.hideView(SimpleStateBehavior.this);
                    }
                }
            });
            mStateAnimator.start();
        } else {
            // Without animation the view is hidden at once.
            if (mViewManager != null) {
                mViewManager.hideView(this);
            }
        }
    }

    private ValueAnimator getValueAnimator(float... start_end) {
        ValueAnimator animator = ValueAnimator.ofFloat(start_end);
        animator.setDuration(animationDuration);
        // Each frame hands the animator to the ViewManager; the managers shown here apply its
        // animated value as alpha.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (mViewManager != null) {
                    mViewManager.updateView(SimpleStateBehavior.this, animation);
                }
            }
        });
        return animator;
    }
}
