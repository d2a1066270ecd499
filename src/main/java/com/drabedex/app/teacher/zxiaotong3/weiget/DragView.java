/*
 * A TextView that the user drags inside its parent and that snaps to the nearer side edge on
 * release. onTouchEvent consumes every event. ACTION_DOWN records the start and caches the parent
 * size. ACTION_MOVE shifts the view by the finger delta, clamped to that cached size, and
 * ACTION_UP either reports a tap or starts the snap in moveHide. startHideSelf slides the view
 * partly past its current edge, and selfVisible holds the visible fraction shared by both methods.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

public class DragView extends TextView {
    /**
     * The parent and its size are cached on ACTION_DOWN and in startHideSelf. Move clamping uses
     * these cached values, which stay 0 until one of those runs.
     */
    private ViewGroup parent;
    private int lastX, lastY;
    private int parentHeight, parentWidth;
    /**
     * Fraction of the width left on screen, 1 when fully shown. It is set when a startHideSelf
     * animation ends and is put back to 1 by moveHide.
     */
    private float selfVisible = 1f;//可显示的部分0-1
    private int downX = 0, downY = 0;
    private int upX = 0, upY = 0;

    public DragView(Context context) {
        super(context);
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Returns true for every action and never calls super, so View click and long-press listeners
     * never fire; taps reach only the DragView.OnClickListener.
     */
    public boolean onTouchEvent(MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                ViewParent viewParent = getParent();
                lastX = rawX;
                downX = rawX;
                lastY = rawY;
                downY = rawY;
                if (null != viewParent) {
                    // Stops the parent from intercepting the rest of the gesture.
                    viewParent.requestDisallowInterceptTouchEvent(true);
                    parent = (ViewGroup) viewParent;
                    parentHeight = parent.getHeight();
                    parentWidth = parent.getWidth();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Deltas use raw screen coordinates, so they stay correct while the view moves
                // under the finger.
                int deltaXint = rawX - lastX;
                int deltaYint = rawY - lastY;
                float x = getX();
                float y = getY();
                float xDest = x + deltaXint;
                float yDest = y + deltaYint;
                /* 处理x、y边界 */
                if (xDest < 0) {
                    xDest = 0;
                } else if (xDest > parentWidth - getWidth()) {
                    xDest = parentWidth - getWidth();
                }
                // Converts 0 dip, so the bottom inset is 0 px and the lowest y is parentHeight -
                // getHeight().
                double bottom = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.f, getResources().getDisplayMetrics());
                if (yDest < 0) {
                    yDest = 0;
                } else if (yDest > parentHeight - getHeight() - bottom) {
                    yDest = (float) (parentHeight - getHeight() - bottom);
                }

                setX(xDest);
                setY(yDest);
                lastX = rawX;
                lastY = rawY;
                break;
            case MotionEvent.ACTION_UP:
                upX = (int) event.getRawX();
                upY = (int) event.getRawY();
                /* 设置触摸阈值，判断是单击还是移动 */
                float s = Math.abs(Math.abs(upX) - Math.abs(downX));
                float s1 = Math.abs(Math.abs(upY) - Math.abs(downY));
                int max = (int) Math.max(s, s1);
                if (max <= 10 && onClickListener != null) {
                    onClickListener.onClick();
                }
                // Chooses the side by comparing the finger's raw x with half the parent width.
                moveHide(rawX);
                break;
        }
        return true;
    }

    /**
     * 根据距离边界的最小值自动隐藏自己可以显示的比例
     *
     * @param selfVisible 显示自己的比例值
     */
    public void startHideSelf(final float selfVisible) {
        ViewParent viewParent = getParent();
        if (null != viewParent) {
            parent = (ViewGroup) viewParent;
            parentHeight = parent.getHeight();
            parentWidth = parent.getWidth();
        }
        // Example on the right side, with width 100 and selfVisible going from 1 to 0.3. x is set
        // to parentWidth - 100, then slides by 100 * (1 - 0.3) = 70, leaving 30 px showing.
        if (getX() >= parentWidth / 2) {
            // Stops any running property animation and jumps to the x that matches the current
            // fraction, so the xBy offset starts from a known position.
            animate().cancel();
            if (this.selfVisible < 1) {
                setX(parentWidth - getWidth() * this.selfVisible);
                setY(getY());
            } else {
                setX(parentWidth - getWidth());
                setY(getY());
            }
            animate().setInterpolator(new DecelerateInterpolator())
                    .setDuration(200)
                    .xBy(getWidth() * (this.selfVisible - selfVisible))
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            DragView.this.selfVisible = selfVisible;
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    })
                    .start();

        } else {
            // Mirror of the right side: it starts at -width * (1 - old fraction) and slides by
            // width * (new - old). For example, it moves 100 * (0.3 - 1) = -70 from x 0.
            animate().cancel();
            if (this.selfVisible < 1) {
                setX(0 - getWidth() * (1 - this.selfVisible));
                setY(getY());
            } else {
                setX(0);
                setY(getY());
            }

            animate().setInterpolator(new DecelerateInterpolator())
                    .setDuration(200)
                    .xBy(getWidth() * (selfVisible - this.selfVisible))
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            DragView.this.selfVisible = selfVisible;
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    })
                    .start();
        }
    }


    /**
     * 根据距离边界的最小值自动隐藏
     * 当自己显示不完全为隐藏，--》全部显示
     * 当距离左边界比右边界更近，自己移到左边界，否则移到右边界
     */
    private void moveHide(int rawX) {
        // On the right side, xBy covers the distance from the current x to parentWidth -
        // getWidth(), the fully shown right edge. The left side animates x to 0.
        if (rawX >= parentWidth / 2) {
            animate().setInterpolator(new DecelerateInterpolator())
                    .setDuration(500)
                    .xBy(parentWidth - getWidth() - getX())
                    .start();
        } else {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "x", getX(), 0);
            objectAnimator.setInterpolator(new DecelerateInterpolator());
            objectAnimator.setDuration(500);
            objectAnimator.start();
        }
        // Set at once, before the 500 ms snap finishes, so a startHideSelf called during the snap
        // works from full visibility.
        selfVisible = 1f;//全部显示
    }


    /**
     * Separate from View.OnClickListener; setOnClickListener below is an overload that takes this
     * type.
     */
    public interface OnClickListener {
        void onClick();
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
