/*
 * Builds four TransitionSets for an Activity window (enter, exit, reenter and return) through a
 * fluent API. A `withEnter`/`withExit`/`withReenter`/`withReturn` call creates its set if needed
 * and makes it the current target. `addTransition`, `setDuration`, `addListener` and
 * `setInterpolator` then act on that target, so a `with*` call must come first. `deliverTo` hands
 * all four sets and the scrim fade duration to the Window. The static helpers supply
 * ActivityOptions for scene transitions and compute a transition's longest running time, which
 * FinishAfterTransition uses as its delay.
 */
package com.library.app.utils.animation.transition;

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.os.Bundle;
import android.transition.Transition;
import android.transition.TransitionSet;
import android.view.Window;

/**
 * 创建活动的转场动画
 */

public class TransitionHelper {

    // 显示动画(即第一个使用的动画)
    private TransitionSet mEnterTransitions; // 和下面的3个动画都继承自Transition

    private TransitionSet mExitTransitions;
    private TransitionSet mReenterTransitions;
    private TransitionSet mReturnTransitions;

    // 当前操作对象
    private TransitionSet mOperating;

    /**
     * Defines the time in milliseconds over which the background scrim fades in or out
     * when this transition plays.
     */
    private int mTransitionBackgroundFadeDuration;

    // ---------------------------------------------------------------

    /**
     * 用来建立一个转场动画
     */
    public static TransitionHelper newInstance() {
        return new TransitionHelper();
    }

    /**
     * 打开当前Activity的动画的设置入口 <br>
     * PS: 开始<br>
     */
    public TransitionHelper withEnter() {
        // Calling `withEnter` again reuses the existing set, so transitions added across several
        // calls accumulate.
        mEnterTransitions = nonnull(mEnterTransitions);
        // 切换
        switchOperatingTarget(mEnterTransitions);
        return this;
    }

    /**
     * 关闭当前Activity的动画的设置入口 <br>
     * PS: 结束 <br>
     */
    public TransitionHelper withExit() {
        mExitTransitions = nonnull(mExitTransitions);
        // 切换
        switchOperatingTarget(mExitTransitions);
        return this;
    }

    /**
     * 打开被覆盖的Activity的出现动画的设置入口 <br>
     * PS: 开始 <br>
     */
    public TransitionHelper withReenter() {
        mReenterTransitions = nonnull(mReenterTransitions);
        // 切换
        switchOperatingTarget(mReenterTransitions);
        return this;
    }

    /**
     * 关闭被覆盖的Activity的消失动画的设置入口 <br>
     * PS: 结束 <br>
     */
    public TransitionHelper withReturn() {
        mReturnTransitions = nonnull(mReturnTransitions);
        // 切换
        switchOperatingTarget(mReturnTransitions);
        return this;
    }

    /**
     * Creates a set lazily, so sets never selected stay null.
     */
    private TransitionSet nonnull(TransitionSet set) {
        return set == null ? new TransitionSet() : set;
    }

    /**
     * 切换当前操作对象<br>
     * 可操作4种动画的设置:[出现|隐藏|下个Activity的出现|下个Activity的消失]
     *
     * @param transitionSet Transition的集合, 一个Activity可同时存在多个Transition动画
     */
    private void switchOperatingTarget(TransitionSet transitionSet) {
        this.mOperating = transitionSet;
    }

    /**
     * 给当前操作的动画效果添加一个Transition
     */
    public TransitionHelper addTransition(Transition transition) {
        if (mOperating == null) {
            throw new RuntimeException("请先选择一个操作对象[withEnter/withExit/withReenter/withReturn]");
        }
        // A null transition is ignored, but only after the target check has passed.
        if (transition != null) mOperating.addTransition(transition);
        return this;
    }

    /**
     * 给当前操作的动画效果添加一个duration
     */
    public TransitionHelper setDuration(int duration) {
        if (mOperating != null) {
            // Sets the duration on the current set only; the other three sets are unaffected.
            mOperating.setDuration(duration);
        }
        return this;
    }

    /**
     * 给当前操作的动画效果添加一个Transition监听器
     */
    public TransitionHelper addListener(Transition.TransitionListener listener) {
        if (mOperating == null || listener == null) {
            return this;
        }
        // Removing the listener before adding it keeps a repeated `addListener` with the same
        // listener from registering it twice.
        mOperating.removeListener(listener);
        mOperating.addListener(listener);
        return this;
    }

    /**
     * 给当前操作的动画效果添加一个时间插值器
     */
    public TransitionHelper setInterpolator(TimeInterpolator interpolator) {
        if (mOperating != null) {
            mOperating.setInterpolator(interpolator);
        }
        return this;
    }

    /**
     * 调整遮罩背景的显示或隐藏动画效果的duration<br>
     */
    public TransitionHelper setTransitionBackgroundFadeDuration(int milliseconds) {
        // Negative input is clamped, e.g. -50 becomes 0 and 250 stays 250.
        mTransitionBackgroundFadeDuration = milliseconds < 0 ? 0 : milliseconds;
        return this;
    }

    public TransitionSet getEnterTransitions() {
        return mEnterTransitions;
    }

    public TransitionSet getExitTransitions() {
        return mExitTransitions;
    }

    public TransitionSet getReenterTransitions() {
        return mReenterTransitions;
    }

    public TransitionSet getReturnTransitions() {
        return mReturnTransitions;
    }

    /**
     * 把Transition设置到Window中 <br>
     * PS: 建议在 {@link Activity#onCreate(Bundle)} 初始化。
     */
    public void deliverTo(Activity activity) {

        // Needs a non-null Activity; a missing Window makes the call do nothing.
        final Window window = activity.getWindow();
        if (window == null) {
            return;
        }

        // 当前Activity的入场动画, 即显示时的动画
        window.setEnterTransition(mEnterTransitions);
        // 当前Activity的出场动画, 即隐藏时的动画
        window.setExitTransition(mExitTransitions);
        // 返回到当前Activity的入场动画, 即返回到该Activity时的执行动画
        window.setReenterTransition(mReenterTransitions);
        // 当前Activity在返回上一个Activity时的出场动画
        window.setReturnTransition(mReturnTransitions);

        // 遮罩从无到有或从有到无的(fadeIn,fadeOut)动画 的耗时
        if (mTransitionBackgroundFadeDuration >= 0) {
            window.setTransitionBackgroundFadeDuration(mTransitionBackgroundFadeDuration);
        }
    }

    /**
     * 返回一个转场动画的配置
     */
    public static Bundle getTransitionBundle(Context context) {
        // Only an Activity can supply scene-transition options; for any other Context, such as an
        // Application, the method returns null.
        if (context instanceof Activity) {
            return ActivityOptions.makeSceneTransitionAnimation((Activity) context).toBundle();
        }
        return null;
    }

    /**
     * 计算Transition的最大duration+delay<br>
     * TransitionSet取其中各个子Transition的最大值
     */
    public static long getTransitionMaxDurationAndDelay(Transition transition) {
        if (transition == null) {
            return 0;
        }

        // A TransitionSet with no children leaves this at 0.
        long maxDuration = 0L;

        // Children are checked recursively, so nested sets are supported, and only the largest
        // child total is kept. For example, a fade of 300 ms plus 100 ms delay and a slide of 350
        // ms give max(400, 350) = 400. The set's own delay is not added.
        if (transition instanceof TransitionSet) {
            final TransitionSet transitionSet = (TransitionSet) transition;

            final int count = transitionSet.getTransitionCount();
            for (int i = 0; i < count; i++) {
                final long duration = getTransitionMaxDurationAndDelay(transitionSet.getTransitionAt(i));
                if (duration > maxDuration) {
                    maxDuration = duration;
                }
            }
        } else {
            // For a single transition the result is its duration plus its start delay, e.g. 300 +
            // 100 = 400.
            maxDuration = transition.getDuration();
            maxDuration += transition.getStartDelay();
        }
        return maxDuration;
    }
}
