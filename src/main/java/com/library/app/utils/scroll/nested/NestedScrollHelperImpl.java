/*
 * The host forwards its intercept, touch, disallow-intercept and computeScroll calls here. Both
 * touch paths share the drag flag, the down and last positions, one velocity tracker and one
 * OverScroller. The intercept path decides when to take a gesture from the children. The touch
 * path moves the host by the finger delta and starts a fling on release, and computeHostScroll
 * steps that fling frame by frame. Every scroll made here goes through scrollHostTo, which clamps
 * the position and reports it to the host.
 */
package com.library.app.utils.scroll.nested;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

/**
 * Vertical scrolling of a host container whose content is taller than itself: a vertical drag
 * beyond the touch slop is taken from the children and scrolls the host, a release flings it.
 * Scroll positions stay within 0..(range - extent). Once a child asks the host not to intercept,
 * the gesture stays with the child until it ends.
 */
class NestedScrollHelperImpl {

    private final NestedScrollHelper.Host mHost;
    private final OverScroller mScroller;
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;

    private VelocityTracker mVelocityTracker;
    private boolean mDisallowIntercept;
    private boolean mIsBeingDragged;
    private float mLastY;
    private float mDownX;
    private float mDownY;

    NestedScrollHelperImpl(NestedScrollHelper.Host host) {
        mHost = host;
        ViewGroup view = host.getHostView();
        mScroller = new OverScroller(view.getContext());
        ViewConfiguration configuration = ViewConfiguration.get(view.getContext());
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    void requestHostDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // ACTION_DOWN in the intercept path clears this flag, so a child's request lasts for one
        // gesture only.
        mDisallowIntercept = disallowIntercept;
    }

    private int getMaxScrollY() {
        // Scroll range minus extent is the farthest the content can move. For example, range 2000
        // and extent 800 allow 0 to 1200. Content no taller than the host gives 0, which turns
        // dragging off.
        return Math.max(0, mHost.computeHostVerticalScrollRange() - mHost.computeHostVerticalScrollExtent());
    }

    boolean onHostInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = mLastY = ev.getY();
                // A touch that lands during a fling stops it and intercepts at once, so the touch
                // catches the content instead of reaching a child.
                mIsBeingDragged = !mScroller.isFinished();
                if (mIsBeingDragged) {
                    mScroller.abortAnimation();
                }
                mDisallowIntercept = false;
                trackVelocity(ev, true);
                break;
            case MotionEvent.ACTION_MOVE: {
                if (mDisallowIntercept || getMaxScrollY() == 0) {
                    break;
                }
                float dy = ev.getY() - mDownY;
                float dx = ev.getX() - mDownX;
                // Slop is measured from the down point, and the drag must be more vertical than
                // horizontal. With a slop of 24, dy 30 and dx 10 takes over, while dy 30 and dx 40
                // does not.
                if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx)) {
                    mIsBeingDragged = true;
                    // Restarting from the current point keeps the slop distance out of the first
                    // scroll step, so the content does not jump.
                    mLastY = ev.getY();
                }
                trackVelocity(ev, false);
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                recycleVelocityTracker();
                break;
        }
        return mIsBeingDragged;
    }

    boolean onHostTouchEvent(MotionEvent ev) {
        ViewGroup view = mHost.getHostView();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = mLastY = ev.getY();
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                trackVelocity(ev, true);
                // Claims the gesture only when there is something to scroll, so otherwise the down
                // event falls through.
                return getMaxScrollY() > 0;
            case MotionEvent.ACTION_MOVE: {
                trackVelocity(ev, false);
                if (!mIsBeingDragged) {
                    // Only the vertical distance is checked here; there is no comparison with
                    // horizontal movement.
                    if (Math.abs(ev.getY() - mDownY) > mTouchSlop && getMaxScrollY() > 0) {
                        mIsBeingDragged = true;
                        mLastY = ev.getY();
                    } else {
                        return getMaxScrollY() > 0;
                    }
                }
                // A finger moving up gives a positive delta and a larger scrollY: last 500 and now
                // 480 give +20. The int cast drops fractions, and mLastY still advances, so those
                // remainders are lost.
                int delta = (int) (mLastY - ev.getY());
                mLastY = ev.getY();
                scrollHostTo(view.getScrollY() + delta);
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (mIsBeingDragged && mVelocityTracker != null) {
                    // Velocity is in pixels per second, capped at the maximum fling velocity. It
                    // is negated below because a finger moving down scrolls the content toward 0.
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                    int velocityY = (int) mVelocityTracker.getYVelocity();
                    if (Math.abs(velocityY) > mMinFlingVelocity) {
                        // The fling keeps x fixed and bounds y to 0 through the maximum scroll.
                        // The invalidate leads to computeHostScroll stepping it on later frames.
                        mScroller.fling(view.getScrollX(), view.getScrollY(), 0, -velocityY,
                                0, 0, 0, getMaxScrollY());
                        view.postInvalidateOnAnimation();
                    }
                }
                mIsBeingDragged = false;
                recycleVelocityTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                recycleVelocityTracker();
                return true;
        }
        return mIsBeingDragged;
    }

    void computeHostScroll() {
        // computeScrollOffset returns false once the fling is done, which ends the repost cycle.
        if (mScroller.computeScrollOffset()) {
            scrollHostTo(mScroller.getCurrY());
            mHost.getHostView().postInvalidateOnAnimation();
        }
    }

    private void scrollHostTo(int y) {
        ViewGroup view = mHost.getHostView();
        int max = getMaxScrollY();
        // Example: with a maximum of 1200, y 1300 becomes 1200 and the host is told the position
        // was clamped.
        int clampedY = Math.max(0, Math.min(y, max));
        view.scrollTo(view.getScrollX(), clampedY);
        mHost.onHostOverScrolled(view.getScrollX(), clampedY, false, clampedY != y);
    }

    private void trackVelocity(MotionEvent ev, boolean reset) {
        // The tracker is created when first needed and recycled on up or cancel. A reset on down
        // clears motion left from an earlier gesture if the tracker survived.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        } else if (reset) {
            mVelocityTracker.clear();
        }
        mVelocityTracker.addMovement(ev);
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }
}
