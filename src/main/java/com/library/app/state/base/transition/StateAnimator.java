/*
 * Adapts an Animator to BaseTransition: it starts, cancels and polls the Animator directly and
 * runs the pending action from the Animator's end callback.
 */
package com.library.app.state.base.transition;

import android.animation.Animator;

public class StateAnimator extends BaseTransition<Animator> {
    private Animator.AnimatorListener mAnimatorListener;

    @Override
    protected void onSetup(Animator realTransition) {
        // Removing before adding keeps the shared listener from being registered twice when the
        // same Animator is set again.
        Animator.AnimatorListener l = getAnimatorListener();
        realTransition.removeListener(l);
        realTransition.addListener(l);
    }

    private Animator.AnimatorListener getAnimatorListener() {
        if (mAnimatorListener == null) {
            mAnimatorListener = new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) { }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Android Animators also call this after a cancel; the action is skipped then
                    // only because cancel nulled it first.
                    executePendingAction();
                }

                @Override
                public void onAnimationCancel(Animator animation) { }

                @Override
                public void onAnimationRepeat(Animator animation) { }
            };
        }
        return mAnimatorListener;
    }

    @Override
    protected void onStart(Animator realTransition) {
        realTransition.start();
    }

    @Override
    protected void onCancel(Animator realTransition) {
        realTransition.cancel();
    }

    /**
     * Delegates to Animator.isRunning, which is false during a start delay that has not yet
     * elapsed.
     */
    @Override
    protected boolean isRunning(Animator realTransition) {
        return realTransition.isRunning();
    }
}
