/*
 * Passes a parent view's intercept, touch, computeScroll and disallow-intercept calls straight to
 * a NestedScrollHelperImpl created from the Host. It returns that helper's results unchanged and
 * keeps no state of its own besides it.
 */
package com.library.app.utils.scroll.nested;

import android.view.MotionEvent;
import android.view.ViewGroup;

/**
 * 父容器的嵌套滚动辅助类，将触摸和滚动事件转交给NestedScrollHelperImpl处理
 */
public class NestedScrollHelper {

    private NestedScrollHelperImpl mNestedScrollHelperImpl;

    public NestedScrollHelper(Host host) {
        mNestedScrollHelperImpl = new NestedScrollHelperImpl(host);
    }

    public void requestDisallowInterceptTouchEvent(boolean isDisallowIntercept) {
        mNestedScrollHelperImpl.requestHostDisallowInterceptTouchEvent(isDisallowIntercept);
    }

    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mNestedScrollHelperImpl.onHostInterceptTouchEvent(ev);
    }

    public boolean onTouchEvent(MotionEvent ev) {
        return mNestedScrollHelperImpl.onHostTouchEvent(ev);
    }

    public void computeScroll() {
        mNestedScrollHelperImpl.computeHostScroll();
    }

    /**
     * Lets the helper reach the host's view and its scroll range and extent, and report
     * over-scroll back to the host.
     */
    public interface Host {

        ViewGroup getHostView();

        void onHostOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY);

        int computeHostVerticalScrollRange();

        int computeHostHorizontalScrollRange();

        int computeHostVerticalScrollExtent();

        int computeHostHorizontalScrollExtent();

    }

}
