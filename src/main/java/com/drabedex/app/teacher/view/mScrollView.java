/*
 * A ScrollView that passes its vertical scroll positions to a single listener. It takes over a
 * touch gesture from its children once the finger has moved vertically further than the system
 * touch slop from where it went down.
 */
package com.drabedex.app.teacher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class mScrollView extends ScrollView {
    private onScrollChangedListener oNScrollChangedListener;
    /**
     * Scaled for the device's screen density by ViewConfiguration, so the threshold is in pixels
     * for this display.
     */
    private final int mTouchSlop;
    private int downX;
    private int downY;

    public mScrollView(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public mScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public mScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (oNScrollChangedListener != null) {
            // Only the new and old vertical offsets are passed on. The horizontal values are
            // dropped.
            oNScrollChangedListener.onScrollChanged(t, oldt);

        }
    }

    public void setOnScrollChangedListener(onScrollChangedListener oNScrollChangedListener) {
        this.oNScrollChangedListener = oNScrollChangedListener;
    }


    public interface onScrollChangedListener {
        void onScrollChanged(int scrollY, int oldY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getRawX();
                // Raw screen coordinates do not change when the view's own content scrolls, so the
                // distance measured on later moves stays relative to the finger's true start.
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveY = (int) ev.getRawY();
                // 纵向滑动超过阈值时拦截事件，交给ScrollView处理
                if (Math.abs(moveY - downY) > mTouchSlop) {
                    // Returning true sends the rest of the gesture to the ScrollView and gives the
                    // child a cancel event. Below the slop, for example a 3 px drift with a slop
                    // of 8, the child keeps the touch.
                    return true;
                }
        }
        return super.onInterceptTouchEvent(ev);
    }


}
