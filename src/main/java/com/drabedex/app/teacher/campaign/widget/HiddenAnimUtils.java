/*
 * Expands and collapses a view by animating its layout height over 300 ms, showing and hiding an
 * optional divider along with it. openAnim makes both views visible and grows the height from 0 to
 * the fixed height given at creation. closeAnimate shrinks the view from its current height to 0
 * and hides both views only when the animation ends.
 */
package com.drabedex.app.teacher.campaign.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 展开/收起动画：把 hideView 的高度在 0 与 height 之间过渡，分隔线随之显示/隐藏
 */
public class HiddenAnimUtils {
    private final View hideView;
    private final View lineView;
    /**
     * Target height in pixels for openAnim. The opened view ends at exactly this value, not at its
     * content's natural size.
     */
    private final int height;

    private HiddenAnimUtils(Context context, View hideView, View lineView, int height) {
        this.hideView = hideView;
        this.lineView = lineView;
        this.height = height;
    }

    public static HiddenAnimUtils newInstance(Context context, View hideView, View lineView, int height) {
        return new HiddenAnimUtils(context, hideView, lineView, height);
    }

    public void openAnim(View view) {
        // The view is made visible before the first frame so its growth from 0 can be seen.
        view.setVisibility(View.VISIBLE);
        if (lineView != null) {
            lineView.setVisibility(View.VISIBLE);
        }
        animate(view, 0, height, null);
    }

    public void closeAnimate(final View view) {
        // Starting from the laid-out height lets a close shrink from whatever size the view
        // actually reached.
        int start = view.getHeight();
        animate(view, start, 0, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                if (lineView != null) {
                    lineView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void animate(final View view, int start, int end, AnimatorListenerAdapter listener) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame writes the animated value into the layout height and reassigns the
                // params, which requests a new layout. The view must already have layout params.
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = (int) animation.getAnimatedValue();
                view.setLayoutParams(params);
            }
        });
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }
}
