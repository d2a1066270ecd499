/*
 * A MagicIndicator that hands touch handling to a NestedScrollHelper. Through the Host interface
 * it exposes its own scroll range, extent and overscroll so the helper can drive it. The intercept
 * and touch overrides let the helper act first: if the helper returns true the event is consumed,
 * otherwise the default MagicIndicator handling runs. Disallow-intercept requests and
 * computeScroll are passed to the helper after the superclass call.
 */
package com.drabedex.app.teacher.utils.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.library.app.utils.scroll.nested.NestedScrollHelper;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NestedScrollMagicIndicator extends MagicIndicator implements NestedScrollHelper.Host{

    private NestedScrollHelper mNestedScrollHelper;

    public NestedScrollMagicIndicator(Context context) {
        super(context);
        init(context);
    }

    public NestedScrollMagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    private void init(Context context) {
        // Called from both constructors, so the helper exists before any touch or scroll callback
        // reaches it.
        mNestedScrollHelper = new NestedScrollHelper(this);
    }


    /**
     * These Host methods pass through View methods the helper cannot call itself, giving it the
     * indicator's own measurements.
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

    @Override
    public void onHostOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        onOverScrolled(scrollX,scrollY,clampedX,clampedY);
    }

    @Override
    public ViewGroup getHostView() {
        return this;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
        // The parent chain is told first through super, then the helper records the same request.
        mNestedScrollHelper.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mNestedScrollHelper.onInterceptTouchEvent(ev)){
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mNestedScrollHelper.onTouchEvent(ev)){
            return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        mNestedScrollHelper.computeScroll();
    }
}
