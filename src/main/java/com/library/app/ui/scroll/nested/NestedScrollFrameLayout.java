/*
 * A FrameLayout that hands its touch stream and scroll updates to a NestedScrollHelper built
 * around itself. The layout is the helper's host: the Host methods expose its scroll ranges,
 * extents, over-scroll callback and the view itself, forwarding to protected View methods the
 * helper cannot call directly. Intercept and touch events go to the helper first and reach the
 * FrameLayout only when the helper returns false, while disallow-intercept requests and
 * computeScroll are passed to both.
 */
package com.library.app.ui.scroll.nested;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.app.utils.scroll.nested.NestedScrollHelper;

public class NestedScrollFrameLayout extends FrameLayout implements NestedScrollHelper.Host {

    /**
     * Created in init with this layout as host, so it exists before any event arrives.
     */
    private NestedScrollHelper mNestedScrollHelper;

    public NestedScrollFrameLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public NestedScrollFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NestedScrollFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public NestedScrollFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mNestedScrollHelper = new NestedScrollHelper(this);
    }

    /**
     * Bridge to the protected computeHorizontalScrollRange for the helper; the three methods below
     * do the same for the vertical range and both extents.
     */
    @Override
    public int computeHostHorizontalScrollRange() {
        return computeHorizontalScrollRange();
    }

    @Override
    public int computeHostVerticalScrollRange() {
        return computeVerticalScrollRange();
    }

    @Override
    public int computeHostHorizontalScrollExtent() {
        return computeHorizontalScrollExtent();
    }

    @Override
    public int computeHostVerticalScrollExtent() {
        return computeVerticalScrollExtent();
    }

    /**
     * Exposes the protected onOverScrolled so the helper can report over-scroll back to this view.
     */
    @Override
    public void onHostOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // The parent chain is told first, so ancestors stop intercepting as usual before the
        // helper receives the same flag.
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
        mNestedScrollHelper.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A true answer takes the gesture from children without consulting the FrameLayout
        // default.
        boolean isIntercept = mNestedScrollHelper.onInterceptTouchEvent(ev);
        if (isIntercept) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mNestedScrollHelper.onTouchEvent(event);
        if (handled) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        // Called by the framework while drawing; the stock scroll step runs before the helper's.
        super.computeScroll();
        mNestedScrollHelper.computeScroll();
    }

    @Override
    public ViewGroup getHostView() {
        return this;
    }

}
