/*
 * Watches a view's left, top, right and bottom through a global layout listener and reports only
 * changes to a single OnViewBoundsChangeListener. start registers the listener and checks once
 * right away, and stop removes the same listener instance. Each check compares the view's current
 * bounds, relative to its parent, with a cached Rect. The Rect starts at all zeros and is updated
 * only when a difference is found.
 */
package com.library.app.utils.adaption.bounds;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * View Bounds提供类
 */
public class ViewBoundsProvider {

    private View target;

    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;

    /**
     * Starts as (0, 0, 0, 0), so a view whose bounds are still all zero produces no change
     * callback on the first check.
     */
    private Rect targetBounds ;

    private OnViewBoundsChangeListener mOnViewBoundsChangeListener;

    public ViewBoundsProvider(View target) {
        this.target = target;
        targetBounds = new Rect();
    }

    public void setOnViewBoundsChangeListener(OnViewBoundsChangeListener onViewBoundsChangeListener) {
        mOnViewBoundsChangeListener = onViewBoundsChangeListener;
    }

    /**
     * 建议:
     * 1.如果是在Activity,应该使用onStart()来注册该监听
     * 2.如果是在Fragment,应该使用onResume()来注册该监听
     */
    public void start() {
        if (target == null) {
            return;
        }

        final ViewTreeObserver observer = target.getViewTreeObserver();
        final ViewTreeObserver.OnGlobalLayoutListener layoutListener = getOnGlobalLayoutListener();
        // Removing before adding keeps repeated start calls from registering the listener twice.
        observer.removeOnGlobalLayoutListener(layoutListener);
        observer.addOnGlobalLayoutListener(layoutListener);

        // 先手动检测一次当前Bounds
        checkBoundsChanged();
    }

    private ViewTreeObserver.OnGlobalLayoutListener getOnGlobalLayoutListener() {
        if (mOnGlobalLayoutListener == null) {
            // Created once and reused so stop can remove the exact instance that start added.
            mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    handleOnGlobalLayout();
                }
            };
        }
        return mOnGlobalLayoutListener;
    }

    private void handleOnGlobalLayout() {

        if (target == null) {
            return;
        }

        final int left = target.getLeft();
        final int top = target.getTop();
        final int right = target.getRight();
        final int bottom = target.getBottom();

        // Any single differing edge counts as a change. For example, a view moving from top 0 to
        // top 120 with other edges equal is reported.
        final boolean changed = isBoundsChanged(left, top, right, bottom);

        if (changed) {
            final Rect cachedViewBounds = getCachedViewBounds();

            // The cache is updated before notifying, so the callback and getCachedViewBounds(Rect)
            // see the new values.
            cachedViewBounds.set(left, top ,right, bottom);

            notifyViewBoundsChanged(cachedViewBounds);
        } else {
            notifyViewBoundsUnchanged(getCachedViewBounds());
        }

    }

    private boolean isBoundsChanged(int left, int top, int right, int bottom) {
        final Rect cachedViewBounds = getCachedViewBounds();

        if (cachedViewBounds.left != left) {
            return true;
        }

        if (cachedViewBounds.top != top) {
            return true;
        }

        if (cachedViewBounds.right != right) {
            return true;
        }

        if (cachedViewBounds.bottom != bottom) {
            return true;
        }

        return false;
    }

    private void notifyViewBoundsChanged(Rect newViewBounds) {
        if (mOnViewBoundsChangeListener != null) {
            mOnViewBoundsChangeListener.onViewBoundsChanged(target,
                    newViewBounds.left,
                    newViewBounds.top,
                    newViewBounds.right,
                    newViewBounds.bottom);
        }
    }

    private void notifyViewBoundsUnchanged(Rect originViewBounds) {

    }

    /**
     * 检测一次Bounds变化, 这可用于一开始的时候.
     */
    public void checkBoundsChanged() {
        // Runs the same comparison as a layout pass, so calling it when nothing moved notifies
        // nobody.
        handleOnGlobalLayout();
    }

    private Rect getCachedViewBounds() {
        if (targetBounds == null) {
            targetBounds = new Rect();
        }
        return targetBounds;
    }

    /**
     * 获取缓存的bounds
     * 注意: 只有handleOnGlobalLayout发生变化时,才会缓存,并不代表targetView的实际bounds
     * @param rect
     */
    public void getCachedViewBounds(Rect rect) {
        final Rect cachedViewBounds = getCachedViewBounds();
        // Copies the cached edges into the caller's Rect instead of handing out the internal one.
        rect.set(cachedViewBounds.left, cachedViewBounds.top, cachedViewBounds.right, cachedViewBounds.bottom);
    }

    /**
     * 建议:
     * 1.如果是在Activity,应该使用onStop()来取消注册该监听
     * 2.如果是在Fragment,应该使用onPause()来取消注册该监听
     */
    public void stop() {
        if (target == null) {
            return;
        }

        // Uses the lazily built listener, so calling stop without a prior start still works and
        // removes nothing.
        target.getViewTreeObserver()
                .removeOnGlobalLayoutListener(getOnGlobalLayoutListener());
    }


    /**
     * View Bounds变化监听器
     */
    public interface OnViewBoundsChangeListener {
        void onViewBoundsChanged(View targetView,
                                 int left,
                                 int top,
                                 int right,
                                 int bottom);
    }


}
