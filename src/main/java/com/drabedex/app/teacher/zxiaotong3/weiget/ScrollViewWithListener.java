/*
 * Turns ScrollView scroll and touch events into two callbacks. Every onScrollChanged reports the
 * offsets and whether a finger is down. The state goes from idle to scrolling on the first
 * movement, then back to idle once no scroll has arrived for STOP_DELAY ms and no finger is down.
 * Touch events keep isTouching current, and stopCheck is the delayed task that reports idle.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 可监听滑动的 ScrollView：onScroll 报告每次滚动（是否手指拖动中），
 * onScrollStateChanged 报告开始滑动（1）和停止滑动（0）。
 */
public class ScrollViewWithListener extends ScrollView {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_SCROLLING = 1;
    /** 多久没有新的滚动算作停止 */
    private static final long STOP_DELAY = 100;

    public interface OnScrollListener {
        void onScrollStateChanged(ScrollViewWithListener view, int scrollState);

        void onScroll(ScrollViewWithListener view, boolean isTouchScroll, int l, int t, int oldl, int oldt);
    }

    private OnScrollListener onScrollListener;
    private boolean isTouching;
    private int scrollState = SCROLL_STATE_IDLE;

    /**
     * Checks isTouching so a finger held still on the view does not end the scroll; the UP handler
     * reposts the check once the finger lifts.
     */
    private final Runnable stopCheck = new Runnable() {
        @Override
        public void run() {
            if (isTouching) {
                return;
            }
            setScrollState(SCROLL_STATE_IDLE);
        }
    };

    public ScrollViewWithListener(Context context) {
        super(context);
    }

    public ScrollViewWithListener(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollViewWithListener(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                isTouching = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isTouching = false;
                // Removing before posting keeps at most one pending check, so idle comes 100 ms
                // after the last scroll or lift, not after the first.
                removeCallbacks(stopCheck);
                postDelayed(stopCheck, STOP_DELAY);
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        setScrollState(SCROLL_STATE_SCROLLING);
        if (onScrollListener != null) {
            onScrollListener.onScroll(this, isTouching, l, t, oldl, oldt);
        }
        // A fling keeps scrolling after the finger is up; it has stopped once no scroll comes for a while.
        removeCallbacks(stopCheck);
        postDelayed(stopCheck, STOP_DELAY);
    }

    private void setScrollState(int state) {
        // Notifies only on a change, so a long scroll reports SCROLLING once and IDLE once.
        if (scrollState != state) {
            scrollState = state;
            if (onScrollListener != null) {
                onScrollListener.onScrollStateChanged(this, state);
            }
        }
    }
}
