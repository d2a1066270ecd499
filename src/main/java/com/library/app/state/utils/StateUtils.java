/*
 * Static helpers shared by the state machine code: they attach, detach and toggle the visibility
 * of views with null checks, place a state's progress between its minimum and maximum, compare
 * floats with a tolerance, stop running animations or clear their pending actions, look up a state
 * by id in a list, and convert dp to pixels. None of the methods keeps state of its own; each
 * works only on its arguments.
 */
package com.library.app.state.utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.app.state.base.transition.StateAnimation;
import com.library.app.state.base.transition.StateAnimator;
import com.library.app.state.core.State;

import java.util.List;

/**
 * 状态机相关的工具类方法
 */
public class StateUtils {
    /**
     * 将指定的view添加到父布局中
     *
     * @param container 父布局
     * @param view      需要添加的view
     * @return true表示view不在父布局中，已添加；false表示view已在父布局中、无需再添加，或container、view为null
     */
    public static boolean addView(@Nullable ViewGroup container, @Nullable View view) {
        if (container == null || view == null) {
            return false;
        }

        // A view can have only one parent, so a view still attached elsewhere is detached first;
        // adding it while it still has a parent would make the framework throw.
        ViewGroup parent = (ViewGroup) view.getParent();
        // Already inside this container: nothing changes and false is returned, so a caller can
        // tell a real move from a no-op.
        if (parent == container) {
            return false;
        }

        if (parent != null) {
            parent.removeView(view);
        }
        container.addView(view);

        return true;
    }

    /**
     * 从父布局中移除指定的view，container或view为null时不做处理
     *
     * @param container 父布局
     * @param view      需要移除的view
     */
    public static void removeView(@Nullable ViewGroup container, @Nullable View view) {
        if (container != null && view != null) {
            container.removeView(view);
        }
    }

    /**
     * 获取指定的状态在状态组中的阶段
     *
     * @param state 需要计算的状态
     * @return 阶段，取值范围：0.0f ~ 1.0f
     * @throws RuntimeException 该状态指定的最大进度值或最小进度值不合法时抛出
     */
    public static float getStateStage(@NonNull State state) {
        // The span must be positive, because equal bounds would divide by zero and reversed bounds
        // would flip the sign of the result.
        float diff = state.getMaxProgress() - state.getMinProgress();
        if (diff <= 0) {
            throw new RuntimeException("illegal max or min progress");
        }

        float progress = state.getProgress();
        // Linear position of the progress within the span, e.g. min 0, max 200 and progress 50
        // give (50 - 0) / 200 = 0.25.
        return (progress - state.getMinProgress()) / diff;
    }

    /**
     * 判断指定的状态是否可见，主要用于弹窗类的不叠加的状态类型判断
     *
     * @param state 需要判断的状态
     * @return true表示可见，false表示不可见
     * @throws NullPointerException state为null时抛出
     */
    public static boolean isVisible(@NonNull State state) {
        float progress = state.getProgress();
        float minProgress = state.getMinProgress();
        // Strictly greater, so a state sitting exactly at its minimum progress counts as hidden.
        return progress > minProgress;
    }

    /**
     * 判断该状态是否正在向前展开（进度增长）
     *
     * @param state 需要判断的状态
     * @return true表示进度正在增加，false表示进度未增加
     * @throws NullPointerException state为null时抛出
     */
    public static boolean isProgressIncreasing(@NonNull State state) {
        // Only the sign of the last progress change is used, so a change of zero counts as not
        // increasing.
        return state.getProgressDiff() > 0;
    }

    /**
     * 检验两个float数字是否相同
     *
     * @param one     一个float数字
     * @param another 另一个float数字
     * @return true表示两个数字相同，false表示两个数字不相同
     */
    public static boolean isSameFloat(float one, float another) {
        // Absolute tolerance of 1e-6, so values 0.0000005 apart are equal while values 0.00001
        // apart are not.
        return Math.abs(one - another) <= 1e-6f;
    }

    /**
     * 取消执行中的动画
     */
    public static void cancelAnimator(@Nullable StateAnimator animator) {
        // Only a running animator is cancelled; a stopped one is left untouched.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    /**
     * 取消执行中的动画
     */
    public static void cancelAnimation(@Nullable StateAnimation animation) {
        if (animation != null && animation.isRunning()) {
            animation.cancel();
        }
    }

    /**
     * 取消待执行指令
     */
    public static void cancelPendingAction(@Nullable StateAnimator animator) {
        if (animator != null) {
            // Clears only the queued action; an animation that is already running is not stopped
            // here.
            animator.setPendingAction(null);
        }
    }

    /**
     * 取消待执行指令
     */
    public static void cancelPendingAction(@Nullable StateAnimation animation) {
        if (animation != null) {
            animation.setPendingAction(null);
        }
    }

    /**
     * 从指定的状态列表中，根据id查找指定的状态
     * <p>
     * 主要用于同组状态优先显示判断
     *
     * @param stateId 需要查找状态的id
     * @param group   状态收集列表
     * @return 返回找到的状态，未找到则返回null
     */
    @Nullable
    public static State findStateInGroup(int stateId, @Nullable List<State> group) {
        if (group == null) {
            return null;
        }

        // Linear scan in list order, so with duplicate ids the first matching state is returned.
        for (State state : group) {
            if (state.getId() == stateId) {
                return state;
            }
        }
        return null;
    }

    /**
     * 将指定的view不可见
     */
    public static void invisible(@Nullable View view) {
        // The visibility is written only when it differs, so repeated calls change nothing;
        // visible and gone below follow the same rule.
        if (view != null && view.getVisibility() != View.INVISIBLE) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 将指定的view可见
     */
    public static void visible(@Nullable View view) {
        if (view != null && view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 将指定的view进行GONE操作
     */
    public static void gone(@Nullable View view) {
        if (view != null && view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Scales by the display density and rounds half up by adding 0.5 before the int cast, e.g. 3
     * dp at density 1.5 gives 4.5 + 0.5 = 5 px.
     */
    public static int dp2px(Context context, float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
