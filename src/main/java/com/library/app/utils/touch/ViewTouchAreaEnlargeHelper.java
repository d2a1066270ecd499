/*
 * Forwards touches that land in a margin around a child view to that child. A parent calls
 * onParentTouchEvent for each event, and the child's hit rectangle, in parent coordinates, is
 * grown by the four extra margins. A hit in that ring is copied into a new event at child-local
 * coordinates and dispatched to the child. Subclasses can intercept margin hits or remap the
 * coordinates.
 */
package com.library.app.utils.touch;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * 作用描述 ： 扩大触摸区域
 */
public class ViewTouchAreaEnlargeHelper {
    private float mExtraLeft;
    private float mExtraTop;
    private float mExtraRight;
    private float mExtraBottom;

    /**
     * Scratch rectangles are reused on every event to avoid allocation. childRectF keeps the
     * current call's child rectangle, which the constrain methods read, so it is only meaningful
     * during a call.
     */
    private Rect tempRect = new Rect();
    protected RectF childRectF = new RectF();
    protected RectF enlargedRectF = new RectF();

    public void setExtraLeft(float extraLeft) {
        mExtraLeft = extraLeft;
    }

    public void setExtraTop(float extraTop) {
        mExtraTop = extraTop;
    }

    public void setExtraRight(float extraRight) {
        mExtraRight = extraRight;
    }

    public void setExtraBottom(float extraBottom) {
        mExtraBottom = extraBottom;
    }

    /**
     * 在父View的触摸事件中调用，将落在扩大区域内的事件转交给child
     *
     * @return true表示事件已被处理
     */
    public boolean onParentTouchEvent(View child, MotionEvent event) {
        if (child == null) {
            return false;
        }
        child.getHitRect(tempRect);
        childRectF.set(tempRect);
        float x = event.getX();
        float y = event.getY();
        if (childRectF.contains(x, y)) {
            //不会拦截Child本身事件分配，即不影响Child的任何事件分发
            return false;
        }

        // Example: a hit rect of (100,40,160,80) with 20 on each side gives (80,20,180,100), so a
        // touch at (70,60) falls in the margin.
        enlargedRectF.set(childRectF.left - mExtraLeft, childRectF.top - mExtraTop, childRectF.right + mExtraRight, childRectF.bottom + mExtraBottom);
        if (enlargedRectF.contains(x, y)) {

            if (onInterceptEnlargedAreaTouchEvent(child, event, x, y)) {
                return true;
            }
            return dispatchEnlargedAreaTouchEvent(child, event, x, y);
        }

        return false;
    }

    /**
     * 将触摸事件分发给 输入参数child
     *
     * @param child 目标子View
     */
    protected boolean dispatchEnlargedAreaTouchEvent(View child, MotionEvent event, float x, float y) {
        // 纵坐标取子View的垂直中线
        float developedY = constrainEnlargedAreaTouchEventY(y);
        // 确保坐标在左右边界
        float developedX = constrainEnlargedAreaTouchEventX(x);

        MotionEvent obtained = obtainEvent(event, developedX, developedY);
        try {
            return child.dispatchTouchEvent(obtained);
        } finally {
            // The copy is recycled right after dispatch, so the child must not keep a reference to
            // it.
            obtained.recycle();
        }
    }

    protected float constrainEnlargedAreaTouchEventX(float x) {
        // Converts x to child-local and pins it inside the child. With left 100 and width 60, an x
        // of 70 gives -30, which is clamped to 0.
        return clamp(x - childRectF.left, 0f, childRectF.width());
    }

    protected float constrainEnlargedAreaTouchEventY(float y) {
        // 子View自身坐标系中的垂直中点
        return childRectF.height() / 2;
    }

    protected MotionEvent obtainEvent(MotionEvent source, float x, float y) {
        return MotionEvent.obtain(
                source.getDownTime(),
                source.getEventTime(),
                source.getAction(),
                x,
                y,
                source.getMetaState()
        );
    }

    private static float clamp(float value, float min, float max) {
        return value < min ? min : (value > max ? max : value);
    }

    /**
     * @param x     原始点击数据
     * @param y     原始点击数据
     * @return true表示直接处理此次事件
     */
    protected boolean onInterceptEnlargedAreaTouchEvent(View child, MotionEvent event, float x, float y) {
        return false;
    }
}
