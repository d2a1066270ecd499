/*
 * Finishes an Activity once a given Transition has played, and turns off the Activity's own close
 * animation. `after` creates the object and records the transition's longest duration plus start
 * delay, `moreDelayMillis` adds extra time, and `finish` stores the target and calls `start`.
 * `start` posts a timed fallback finish on the Handler and also registers a listener on the
 * transition. The listener restarts the countdown when the transition starts and shortens it to
 * the extra delay when the transition ends. Whichever path fires first finishes the Activity once
 * and then `release` clears the handler, listener, target and timings.
 */
package com.library.app.utils.animation.transition;

import android.app.Activity;
import android.os.Handler;
import android.transition.Transition;

import java.lang.ref.WeakReference;

/**
 * 在转场动画结束后关闭Activity，并屏蔽结束动画
 */

public class FinishAfterTransition {

    /**
     * Held weakly so that a pending delayed finish does not keep a destroyed Activity reachable;
     * `getFinishTarget` yields null once it is collected.
     */
    private WeakReference<Activity> mFinishTargetRef;
    private Runnable mDelayFinishRunnable;
    /**
     * Created by the no-argument constructor, so it posts to the Looper of the thread that calls
     * `after`; `release` sets it to null, after which nothing more can be posted.
     */
    private Handler mHandler;
    private TransitionListenerAdapter mTransitionListener;

    /**
     * Computed once in `setTransition` from the transition tree; a null transition gives 0.
     */
    private long mTransitionMaxDuration; // 动画最大duration+delay
    private long mMoreDelayMillis;       // 可以在此基础上调整更多的delay
    private Transition mTransition;

    /**
     * Guards `finishActivity` so that the timer and the listener together finish the target at
     * most once; `setFinishTarget` resets it for a new target.
     */
    private boolean isActivityFinished;

    private FinishAfterTransition(Transition target) {
        setTransition(target);
        mHandler = new Handler();
    }

    private void setTransition(Transition transition) {
        this.mTransition = transition;
        this.mTransitionMaxDuration = TransitionHelper.getTransitionMaxDurationAndDelay(transition);
    }

    private void setMoreDelayMillis(long moreDelayMillis) {
        mMoreDelayMillis = moreDelayMillis;
    }

    private void setFinishTarget(Activity activity) {
        if (activity != null) {
            mFinishTargetRef = new WeakReference<>(activity);
        } else {
            clearFinishTarget();
        }
        isActivityFinished = false;
    }

    private void start() {
        // The fallback covers a transition that never reports start or end. For example, 300 ms
        // duration plus 100 ms delay, with 50 extra, posts a finish at 450 ms.
        finishActivityAfterDelay(mTransitionMaxDuration + mMoreDelayMillis);
        finishActivityAfterTransition();
    }

    // 延迟关闭Activity
    private void finishActivityAfterDelay(long delayMillis) {
        // Any earlier posted runnable is cancelled first, so at most one delayed finish is pending
        // at a time.
        removeDelayFinishRunnable();
        // A total of zero or less finishes synchronously; after `release` both timings are 0, so a
        // later `finish` call closes its target immediately.
        if (delayMillis <= 0) {
            finishActivity();
        } else if (mHandler != null) {
            mDelayFinishRunnable = getDelayFinishRunnable();
            if (mDelayFinishRunnable != null) {
                mHandler.postDelayed(mDelayFinishRunnable, delayMillis);
            }
        }
    }

    private Runnable getDelayFinishRunnable() {
        // Returning null once finished means nothing new is posted after the target has closed.
        if (isActivityFinished) {
            return null;
        }
        return new Runnable() {
            @Override
            public void run() {
                finishActivity();
            }
        };
    }

    private void finishActivity() {
        if (!isActivityFinished) {
            isActivityFinished = true;
            Activity target = getFinishTarget();
            // Skips targets already collected, finishing or destroyed, but still marks the work as
            // done and releases.
            if (target != null && !target.isFinishing() && !target.isDestroyed()) {
                target.finish();
                // Called right after `finish`, so the Activity closes without any window animation
                // of its own.
                target.overridePendingTransition(0, 0); // 避免Finish延迟动画
            }
            release();
        }
    }

    private Activity getFinishTarget() {
        return mFinishTargetRef == null ? null : mFinishTargetRef.get();
    }

    // 在动画开始时，延迟关闭Activity
    private void finishActivityAfterTransition() {
        // A listener is attached only when there is a transition and none is already registered,
        // so repeated starts do not stack listeners.
        if (mTransition != null && mTransitionListener == null) {
            mTransitionListener = new TransitionListenerAdapter() {
                @Override
                public void onTransitionStart(Transition transition) {
                    // Restarts the full countdown from the moment the transition actually begins,
                    // e.g. 450 ms from start instead of from the `finish` call.
                    finishActivityAfterDelay(mTransitionMaxDuration + mMoreDelayMillis);
                }

                @Override
                public void onTransitionEnd(Transition transition) {
                    // Detaches itself and clears the field, so that `release` does not try to
                    // remove it a second time.
                    transition.removeListener(this);
                    mTransitionListener = null;
                    // The transition is done, so only the extra delay remains; with 0 extra the
                    // Activity finishes inside this callback.
                    finishActivityAfterDelay(mMoreDelayMillis);
                }
            };
            mTransition.addListener(mTransitionListener);
        }
    }

    private void removeDelayFinishRunnable() {
        if (mDelayFinishRunnable != null) {
            if (mHandler != null) {
                mHandler.removeCallbacks(mDelayFinishRunnable);
            }
            mDelayFinishRunnable = null;
        }
    }

    private void removeTransitionListener() {
        if (mTransitionListener != null) {
            if (mTransition != null) {
                mTransition.removeListener(mTransitionListener);
            }
            mTransitionListener = null;
        }
    }

    private void clearFinishTarget() {
        if (mFinishTargetRef != null) {
            mFinishTargetRef.clear();
            mFinishTargetRef = null;
        }
    }

    /**
     * Drops every reference and zeroes both timings, leaving the object unable to post or listen
     * again.
     */
    private void release() {
        removeDelayFinishRunnable();
        removeTransitionListener();
        clearFinishTarget();

        mHandler = null;
        mTransition = null;
        mMoreDelayMillis = 0L;
        mTransitionMaxDuration = 0L;
    }


    public static FinishAfterTransition after(Transition transition) {
        return new FinishAfterTransition(transition);
    }

    public FinishAfterTransition moreDelayMillis(long delayMillis) {
        setMoreDelayMillis(delayMillis);
        return this;
    }

    public void finish(Activity target) {
        setFinishTarget(target);
        start();
    }
}
