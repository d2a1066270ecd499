// Stand-in for io.github.scwang90:refresh-layout-kernel (served only built on the old support library, which this
// AndroidX build lacks): a FrameLayout that refreshes when its content is pulled down from the top.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * SmartRefreshLayout draws no header and does not move its content while the user pulls, unlike
 * the library; only the refreshing flag and the listener show that a refresh happened.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadMore = false;
    protected boolean mEnableOverScrollDrag;
    protected boolean mEnableOverScrollBounce;
    protected float mDragRate = 0.5f;
    private boolean refreshing;
    private float downY;
    private OnRefreshListener onRefreshListener;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshLayout setDragRate(float rate) {
        mDragRate = rate;
        return this;
    }

    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        mEnableOverScrollDrag = enabled;
        return this;
    }

    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        mEnableOverScrollBounce = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        // Only the flag is cleared, at once, whatever success says; the library first animates its
        // header closed.
        refreshing = false;
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    /** Starts a refresh as if the user had pulled: the listener is called. */
    @Override
    public boolean autoRefresh() {
        if (!mEnableRefresh || refreshing) {
            return false;
        }
        refreshing = true;
        if (onRefreshListener != null) {
            // The listener runs at once on the calling thread, while the library opens its header
            // with an animation before it calls the listener.
            onRefreshListener.onRefresh(this);
        }
        return true;
    }

    /** Shows the refreshing state without calling the listener. */
    public boolean autoRefreshAnimationOnly() {
        if (!mEnableRefresh || refreshing) {
            return false;
        }
        refreshing = true;
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mEnableRefresh && !refreshing) {
            return ev.getY() - downY > pullThreshold() / 4f && !contentCanScrollUp();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && (ev.getY() - downY) * mDragRate >= pullThreshold()) {
            autoRefresh();
            return true;
        }
        return mEnableRefresh || super.onTouchEvent(ev);
    }

    private float pullThreshold() {
        return 60 * getResources().getDisplayMetrics().density;
    }

    private boolean contentCanScrollUp() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE && child.canScrollVertically(-1)) {
                return true;
            }
        }
        return false;
    }
}
