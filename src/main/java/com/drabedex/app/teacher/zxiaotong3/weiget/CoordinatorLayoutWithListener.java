/*
 * CoordinatorLayout that reports nested-scroll start, progress and stop to one optional listener
 * while keeping the normal coordinator handling. Each override passes the same arguments it
 * received on to the listener whenever one is set.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class CoordinatorLayoutWithListener extends CoordinatorLayout {

    private OnNestedScrollListener nestedScrollListener;

    public CoordinatorLayoutWithListener(Context context) {
        super(context);
    }

    public CoordinatorLayoutWithListener(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoordinatorLayoutWithListener(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // The superclass handles the scroll first, so coordinator behaviours react before the
        // listener is notified.
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        if (nestedScrollListener != null) {
            nestedScrollListener.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        }
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        // The listener is told before super and returns nothing, so it cannot accept or refuse the
        // nested scroll; the result comes only from super.
        if (nestedScrollListener != null) {
            nestedScrollListener.onStartNestedScroll(child, target, axes);
        }
        return super.onStartNestedScroll(child, target, axes);
    }

    @Override
    public void onStopNestedScroll(View target) {
        super.onStopNestedScroll(target);
        if (nestedScrollListener != null) {
            nestedScrollListener.onStopNestedScroll(target);
        }
    }

    /**
     * Only one listener is held: a new call replaces the old one, and null stops the forwarding.
     */
    public void setOnNestedScrollListener(OnNestedScrollListener nestedScrollListener) {
        this.nestedScrollListener = nestedScrollListener;
    }

    //自定义的接口
    public interface OnNestedScrollListener {
        void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed);

        void onStartNestedScroll(View child, View target, int axes);

        void onStopNestedScroll(View target);
    }
}
