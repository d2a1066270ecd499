/*
 * A FrameLayout that lets one chosen child be dragged only leftward, pinned to its original top.
 * Touches the superclass does not consume go to CustomViewDragHelper. On release, the child either
 * slides fully off the left edge or slides back to its origin. computeScroll drives that slide
 * frame by frame, and while it runs the layout swallows every touch. Each drag position is
 * recorded so later layout passes re-place the child where it was left. A listener is told when
 * hiding starts and when the child's left edge reaches minus its width.
 */
package com.library.app.ui.touch;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.library.app.utils.touch.drag.CustomViewDragHelper;

public class DragHelperFrameLayout extends FrameLayout {

    public interface OnTargetHiddenChangeListener {
        void onTargetHidden();

        void onStartHideTarget();
    }

    private Point mTargetOriginPosition = new Point();
    private float mLastX = -1;
    private float mLastY = -1;

    private OnTargetHiddenChangeListener mOnTargetHiddenChangeListener;

    private CustomViewDragHelper mViewDragHelper;

    private View mDragTarget;

    private boolean isContinueSettling;

    public DragHelperFrameLayout(Context context) {
        super(context);
        init(context);
    }

    public DragHelperFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DragHelperFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context ctx) {
        mViewDragHelper = CustomViewDragHelper.create(this, new DragHelperFrameLayout.DragCallback());
    }

    /**
     * The origin is padding plus margin, e.g. paddingLeft 16 and leftMargin 8 give x 24. Layout
     * params must already be set on the target, or only the padding counts.
     */
    public void setDragTarget(View target) {
        mDragTarget = target;
        if (target != null) {
            ViewGroup.LayoutParams params = target.getLayoutParams();
            if (params instanceof MarginLayoutParams) {
                MarginLayoutParams marginLayoutParams = (MarginLayoutParams) params;
                mTargetOriginPosition.x = getPaddingLeft() + marginLayoutParams.leftMargin;
                mTargetOriginPosition.y = getPaddingTop() + marginLayoutParams.topMargin;
            } else {
                mTargetOriginPosition.x = getPaddingLeft();
                mTargetOriginPosition.y = getPaddingTop();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The flag is set and cleared in computeScroll, so children and the helper get no events
        // until the slide has finished.
        if (isContinueSettling) {
            return true;
        }
        boolean result = super.onInterceptTouchEvent(ev);
        if (!result && mViewDragHelper != null) {
            result = mViewDragHelper.shouldInterceptTouchEvent(ev);
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isContinueSettling) {
            return true;
        }
        boolean result = super.onTouchEvent(event);
        // The helper only sees events the superclass ignored; returning true keeps the rest of the
        // gesture coming to this view.
        if (!result && mViewDragHelper != null) {
            mViewDragHelper.processTouchEvent(event);
            result = true;
        }
        return result;
    }

    private void smoothSlideViewTo(int left, int top) {
        // Skips the animation entirely when the target already sits at the destination.
        if (mDragTarget != null && (mDragTarget.getLeft() != left || mDragTarget.getTop() != top)) {
            mViewDragHelper.smoothSlideViewTo(mDragTarget, left, top);
            // Redrawing leads to computeScroll, which advances the slide.
            invalidate();
        }
    }

    @Override
    public void computeScroll() {
        // Each frame steps the slide and requests another draw while the helper reports it is
        // still moving.
        if (mViewDragHelper != null && mViewDragHelper.continueSettling(true)) {
            isContinueSettling = true;
            invalidate();
        } else {
            isContinueSettling = false;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Without this, any relayout would put a dragged child back at FrameLayout's default
        // position.
        restorePosition();
    }

    public void restorePosition() {
        //尚未拖动过时，没有需要恢复的位置
        if (mLastX == -1 && mLastY == -1)
            return;

        if (mDragTarget != null) {
            // Measured size keeps the child's size while only its position comes from the last
            // drag.
            mDragTarget.layout((int) mLastX,
                    (int) mLastY,
                    (int) mLastX + mDragTarget.getMeasuredWidth(),
                    (int) mLastY + mDragTarget.getMeasuredHeight());
        }
    }

    private void hideTarget() {
        if (mOnTargetHiddenChangeListener != null)
            mOnTargetHiddenChangeListener.onStartHideTarget();

        // A left of minus the width puts the right edge at zero, which is the value
        // onViewPositionChanged treats as hidden.
        smoothSlideViewTo(-mDragTarget.getWidth(), mTargetOriginPosition.y);
    }

    public void showTarget() {
        smoothSlideViewTo(mTargetOriginPosition.x, mTargetOriginPosition.y);
    }

    private void onTargetHidden() {
        if (mOnTargetHiddenChangeListener != null)
            mOnTargetHiddenChangeListener.onTargetHidden();
    }

    public void setOnTargetHiddenChangeListener(OnTargetHiddenChangeListener onTargetHiddenChangeListener) {
        mOnTargetHiddenChangeListener = onTargetHiddenChangeListener;
    }

    private class DragCallback extends CustomViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return (mDragTarget != null && child == mDragTarget);
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // With origin x 0 and width 300, left is held to the range -300 to 0, so a drag to
            // -350 gives -300 and a drag to 40 gives 0.
            final int leftBound = mTargetOriginPosition.x - child.getWidth();
            final int rightBound = mTargetOriginPosition.x;

            final int newLeft = Math.min(Math.max(left, leftBound), rightBound);

            return newLeft;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // The vertical position never changes during a drag.
            return mTargetOriginPosition.y;
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {

            if (releasedChild == mDragTarget) {
                float left = mDragTarget.getX();

                //向左拖动的距离大于等于目标宽度的三分之一时隐藏，否则复位
                if ((mTargetOriginPosition.x - left) >= (mDragTarget.getMeasuredWidth() * 0.33333334f)) {
                    hideTarget();
                } else {
                    showTarget();
                }
            }
        }

        @Override
        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
            if (mViewDragHelper != null && mDragTarget != null) {
                // An edge drag captures the target even when the touch did not start on it.
                mViewDragHelper.captureChildView(mDragTarget, pointerId);
            }
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return child.getMeasuredWidth();
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return getMeasuredHeight() - child.getMeasuredHeight();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            super.onViewPositionChanged(changedView, left, top, dx, dy);
            // These values feed restorePosition on the next layout.
            mLastX = changedView.getX();
            mLastY = changedView.getY();

            //如果拖动目标被完全隐藏了，回调监听
            if (left == -mDragTarget.getWidth()) {
                onTargetHidden();
            }
        }

    }
}
