/*
 * Adapts a view Animation to BaseTransition: setting the animation installs a lazily created
 * listener whose end callback runs the pending action. Animations must be started through
 * start(View), which calls View.startAnimation; the plain start() throws.
 */
package com.library.app.state.base.transition;

import android.view.View;
import android.view.animation.Animation;

public class StateAnimation extends BaseTransition<Animation> {

    private Animation.AnimationListener mAnimationListener;

    @Override
    protected void onSetup(Animation realTransition) {
        realTransition.setAnimationListener(getAnimationListener());
    }

    /**
     * One listener instance is built once and reused for every animation set on this wrapper.
     */
    private Animation.AnimationListener getAnimationListener() {
        if (mAnimationListener == null) {
            mAnimationListener = new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) { }

                @Override
                public void onAnimationEnd(Animation animation) {
                    executePendingAction();
                }

                @Override
                public void onAnimationRepeat(Animation animation) { }
            };
        }
        return mAnimationListener;
    }

    @Deprecated
    @Override
    protected void onStart(Animation realTransition) {
        realTransition.start();
    }

    @Override
    protected void onCancel(Animation realTransition) {
        realTransition.cancel();
    }

    @Override
    protected boolean isRunning(Animation realTransition) {
        // Running means started but not yet ended, so an animation that was never started reports
        // false.
        return realTransition.hasStarted() && !realTransition.hasEnded();
    }

    @Deprecated
    @Override
    public void start() {
        throw new RuntimeException("please use start(View view) instead");
    }

    /**
     * A null animation is ignored; view must be non-null whenever an animation is set.
     */
    public void start(View view) {
        Animation animation = getRealTransition();
        if (animation != null) {
            view.startAnimation(animation);
        }
    }
}
