/*
 * Rotates a view through three angles in one run: middle to left in the first quarter of the
 * interpolated time, left to right in the middle half, and right back to middle in the last
 * quarter. The pivot is given as type and value pairs and resolved to pixels in initialize. The
 * framework calls initialize before applyTransformation, so mPivotX and mPivotY stay 0 until then.
 */
package com.drabedex.app.teacher.my.activity;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Swings a view around a pivot: from the middle angle to the left angle, over to the right angle
 * and back to the middle, once per duration (the shaking treasure box).
 */
public class SwingAnimation extends Animation {
    private final float mMiddleDegrees;
    private final float mLeftDegrees;
    private final float mRightDegrees;
    /**
     * Each pivot type selects how the matching value is read: absolute pixels, or a fraction of
     * the view's size or of its parent's size.
     */
    private final int mPivotXType;
    private final float mPivotXValue;
    private final int mPivotYType;
    private final float mPivotYValue;
    private float mPivotX;
    private float mPivotY;

    public SwingAnimation(float middleDegrees, float leftDegrees, float rightDegrees,
                          int pivotXType, float pivotXValue, int pivotYType, float pivotYValue) {
        mMiddleDegrees = middleDegrees;
        mLeftDegrees = leftDegrees;
        mRightDegrees = rightDegrees;
        mPivotXType = pivotXType;
        mPivotXValue = pivotXValue;
        mPivotYType = pivotYType;
        mPivotYValue = pivotYValue;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // resolveSize turns the type and value into pixels; RELATIVE_TO_SELF with 0.5 on a
        // 200-pixel-wide view gives 100.
        mPivotX = resolveSize(mPivotXType, mPivotXValue, width, parentWidth);
        mPivotY = resolveSize(mPivotYType, mPivotYValue, height, parentHeight);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float degrees;
        // The three segments meet exactly at 0.25 (left) and 0.75 (right), so the angle never
        // jumps. With middle 0, left -10 and right 10, time 0.125 gives -5, 0.5 gives 0 and 0.875
        // gives 5.
        if (interpolatedTime <= 0.25f) {
            // middle -> left
            degrees = mMiddleDegrees + (mLeftDegrees - mMiddleDegrees) * (interpolatedTime / 0.25f);
        } else if (interpolatedTime <= 0.75f) {
            // left -> right
            degrees = mLeftDegrees + (mRightDegrees - mLeftDegrees) * ((interpolatedTime - 0.25f) / 0.5f);
        } else {
            // right -> middle
            degrees = mRightDegrees + (mMiddleDegrees - mRightDegrees) * ((interpolatedTime - 0.75f) / 0.25f);
        }
        // Scales the pivot to match any scaling applied to the animation, so the rotation stays
        // about the same point on the view.
        float scale = getScaleFactor();
        // A pivot at 0,0 rotates about the origin, which is what the plain setRotate does.
        if (mPivotX == 0.0f && mPivotY == 0.0f) {
            t.getMatrix().setRotate(degrees);
        } else {
            t.getMatrix().setRotate(degrees, mPivotX * scale, mPivotY * scale);
        }
    }
}
