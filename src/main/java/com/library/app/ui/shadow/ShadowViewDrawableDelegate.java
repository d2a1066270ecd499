/*
 * Reads shadow settings from a view's XML attributes and draws a shadow drawable enlarged and
 * offset around that view's area. parseAttributeSet runs first to fill the pixel offsets, the four
 * per-side ratios and the two drawables. setShadowBounds then sizes both drawables for a w by h
 * view, and those bounds stay until it is called again. drawShadow or drawShadowStateDisable
 * finally paints one of the two onto the canvas.
 */
package com.library.app.ui.shadow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.library.app.ui.R;

public class ShadowViewDrawableDelegate {

    /**
     * Pixel offsets added to every edge of the shadow bounds, moving the shadow without resizing
     * it.
     */
    private int mShadowDx;
    private int mShadowDy;
    /**
     * Fraction of the view width or height added beyond each side; 0 leaves the shadow flush with
     * that edge.
     */
    private float mShadowLeftRatio;
    private float mShadowTopRatio;
    private float mShadowRightRatio;
    private float mShadowBottomRatio;

    private Drawable mShadowDrawable;
    private Drawable mShadowDrawableStateDisable;

    public ShadowViewDrawableDelegate() {
    }

    public void parseAttributeSet(Context context, AttributeSet attrs) {
        // The numeric fields are reset before parsing so each call starts from zero offsets and
        // ratios.
        mShadowDx = 0;
        mShadowDy = 0;
        mShadowLeftRatio = 0;
        mShadowTopRatio = 0;
        mShadowRightRatio = 0;
        mShadowBottomRatio = 0;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(
                    attrs, R.styleable.ShadowRoundedImageView);
            mShadowDx = a.getDimensionPixelSize(R.styleable.ShadowRoundedImageView_sriv_shadow_dx, mShadowDx);
            mShadowDy = a.getDimensionPixelSize(R.styleable.ShadowRoundedImageView_sriv_shadow_dy, mShadowDy);
            // -1 marks a side ratio as unset so adjustShadowRatio can tell it apart from an
            // explicit 0.
            mShadowLeftRatio = a.getFloat(R.styleable.ShadowRoundedImageView_sriv_shadow_left_ratio, -1);
            mShadowTopRatio = a.getFloat(R.styleable.ShadowRoundedImageView_sriv_shadow_top_ratio, -1);
            mShadowRightRatio = a.getFloat(R.styleable.ShadowRoundedImageView_sriv_shadow_right_ratio, -1);
            mShadowBottomRatio = a.getFloat(R.styleable.ShadowRoundedImageView_sriv_shadow_bottom_ratio, -1);
            adjustShadowRatio(a.getFloat(R.styleable.ShadowRoundedImageView_sriv_shadow_ratio, -1));

            mShadowDrawable = a.getDrawable(R.styleable.ShadowRoundedImageView_sriv_shadow_drawable);
            mShadowDrawableStateDisable = a.getDrawable(R.styleable.ShadowRoundedImageView_sriv_shadow_drawable_state_disable);
            a.recycle();
        }
    }

    /**
     * Fills each unset side from the shared ratio, or with 0 when the shared ratio is also unset;
     * sides given explicitly keep their value. Example: left 0.2 with a shared ratio of 0.1 gives
     * left 0.2 and top, right and bottom 0.1.
     */
    private void adjustShadowRatio(float shadowRatio) {
        if (shadowRatio >= 0) {
            if (mShadowLeftRatio < 0) {
                mShadowLeftRatio = shadowRatio;
            }
            if (mShadowTopRatio < 0) {
                mShadowTopRatio = shadowRatio;
            }
            if (mShadowRightRatio < 0) {
                mShadowRightRatio = shadowRatio;
            }
            if (mShadowBottomRatio < 0) {
                mShadowBottomRatio = shadowRatio;
            }
        } else {
            if (mShadowLeftRatio < 0) {
                mShadowLeftRatio = 0;
            }
            if (mShadowTopRatio < 0) {
                mShadowTopRatio = 0;
            }
            if (mShadowRightRatio < 0) {
                mShadowRightRatio = 0;
            }
            if (mShadowBottomRatio < 0) {
                mShadowBottomRatio = 0;
            }
        }

    }

    /**
     * Example: w 200, h 100, all ratios 0.1, dx 0 and dy 4 give bounds left -20, top -6, right
     * 220, bottom 114.
     */
    public void setShadowBounds(int w, int h) {
        float shadowLeftAdd = w * mShadowLeftRatio;
        float shadowTopAdd = h * mShadowTopRatio;
        float shadowRightAdd = w * mShadowRightRatio;
        float shadowBottomAdd = h * mShadowBottomRatio;

        if (mShadowDrawable != null) {
            // The int casts truncate toward zero, so a fractional edge such as -20.5 becomes -20.
            mShadowDrawable.setBounds((int) (-shadowLeftAdd + mShadowDx)
                    , (int) (-shadowTopAdd + mShadowDy)
                    , (int) (w + shadowRightAdd + mShadowDx)
                    , (int) (h + shadowBottomAdd + mShadowDy));
        }

        // The disabled-state drawable gets the same bounds, so switching between the two drawables
        // does not move the shadow.
        if (mShadowDrawableStateDisable != null) {
            mShadowDrawableStateDisable.setBounds((int) (-shadowLeftAdd + mShadowDx)
                    , (int) (-shadowTopAdd + mShadowDy)
                    , (int) (w + shadowRightAdd + mShadowDx)
                    , (int) (h + shadowBottomAdd + mShadowDy));
        }
    }

    public void drawShadow(Canvas canvas) {
        if (mShadowDrawable == null) {
            return;
        }

        // save and restore wrap the draw so canvas state changed during it does not carry into
        // later drawing.
        canvas.save();
        mShadowDrawable.draw(canvas);
        canvas.restore();
    }

    /**
     * Same as drawShadow but with the disabled-state drawable; choosing which one to draw is left
     * to the caller.
     */
    public void drawShadowStateDisable(Canvas canvas) {
        if (mShadowDrawableStateDisable == null) {
            return;
        }

        canvas.save();
        mShadowDrawableStateDisable.draw(canvas);
        canvas.restore();
    }

    private void drawAuxiliaryLines(Canvas canvas, Drawable drawable) {
        if (drawable == null) {
            return;
        }

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        paint.setColor(Color.RED);
        canvas.drawRect(drawable.getBounds(), paint);
    }

}
