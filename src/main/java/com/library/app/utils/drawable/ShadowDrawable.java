/*
 * Draws a filled shape with separately rounded corners, painted with a linear gradient and a drop
 * shadow from one Paint. A Builder collects the settings, and build passes them to the
 * constructor. The constructor applies them through the same setters callers may use later. The
 * outline path and the gradient both depend on the bounds, so onBoundsChange rebuilds them. Values
 * set before bounds exist are applied to an empty size and corrected once bounds arrive.
 */
package com.library.app.utils.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * 阴影、渐变、圆角的Drawable
 */
public class ShadowDrawable extends Drawable {

    /**
     * 圆角半径
     */
    private float mLeftTopRadius;
    private float mRightTopRadius;
    private float mRightBottomRadius;
    private float mLeftBottomRadius;

    /**
     * 阴影设置
     * <p>
     * 阴影半径
     * 阴影x偏移
     * 阴影y偏移
     * 阴影颜色
     */
    private float mShadowRadius;
    private float mShadowDx;
    private float mShadowDy;
    private int mShadowColor;

    /**
     * 背景渐变设置
     * <p>
     * 渐变开始颜色
     * 渐变结束颜色
     * 渐变角度
     */
    private int mGradientStartColor = 0xFFFF0000;
    private int mGradientEndColor = 0xFF0000FF;
    private float mGradientAngle;

    /**
     * 背景绘制
     */
    private Paint mPaint;
    private Path mShadowPath;

    private LinearGradient mLinearGradient;

    public ShadowDrawable(Builder builder) {
        // init has to run first, because setRadius and setGradient use mPaint and mShadowPath.
        init();
        setRadius(builder.mLeftTopRadius, builder.mRightTopRadius, builder.mRightBottomRadius, builder.mLeftBottomRadius);
        setGradient(builder.mGradientStartColor, builder.mGradientEndColor, builder.mGradientAngle);
        setShadow(builder.mShadowRadius, builder.mShadowDx, builder.mShadowDy, builder.mShadowColor);
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // Once setGradient installs a shader, the shader supplies the fill colors in place of this
        // one.
        mPaint.setColor(mGradientStartColor);
        mShadowPath = new Path();
    }

    public void setRadius(float leftTop, float rightTop, float rightBottom, float leftBottom) {
        mLeftTopRadius = leftTop;
        mRightTopRadius = rightTop;
        mRightBottomRadius = rightBottom;
        mLeftBottomRadius = leftBottom;
        // Setting the radii rebuilds the path at once from the current bounds.
        resetShadowPath();
    }

    public void setGradient(int gradientStartColor, int gradientEndColor, float gradientAngle) {
        mGradientStartColor = gradientStartColor;
        mGradientEndColor = gradientEndColor;
        mGradientAngle = gradientAngle;

        // The gradient runs through the center at gradientAngle degrees (0 = left to right,
        // 90 = bottom to top) and spans the bounds along that direction. Beyond that range it is
        // clamped. On the first call the width and height are 0.
        Rect rect = getBounds();
        int width = rect.width();
        int height = rect.height();
        double rad = Math.toRadians(gradientAngle);
        float dirX = (float) Math.cos(rad);
        float dirY = (float) -Math.sin(rad);
        // half is half the gradient length: the bounds projected onto the direction. With width
        // 200 and height 100, angle 0 gives half 100, start (0,50) and end (200,50). Angle 90
        // gives half 50, start (100,100) and end (100,0).
        float half = (Math.abs(width * dirX) + Math.abs(height * dirY)) / 2f;
        float cx = width / 2f;
        float cy = height / 2f;
        mLinearGradient = new LinearGradient(cx - dirX * half, cy - dirY * half
                , cx + dirX * half, cy + dirY * half
                , gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP);
        mPaint.setShader(mLinearGradient);
    }

    public void setShadow(float radius, float dx, float dy, int color) {
        mShadowRadius = radius;
        mShadowDx = dx;
        mShadowDy = dy;
        mShadowColor = color;
        // A radius of 0, the Builder default, leaves the paint without a shadow layer.
        mPaint.setShadowLayer(radius, dx, dy, color);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The gradient end points and the path corners are both computed from the size, so each is
        // rebuilt with the stored settings.
        setGradient(mGradientStartColor, mGradientEndColor, mGradientAngle);
        resetShadowPath();
    }

    /**
     * 重置阴影Path
     */
    private void resetShadowPath() {
        // The outline runs clockwise in local coordinates from (0,0) to (width,height). It starts
        // on the left edge at the top-left radius, arcs over that corner, then runs along the top,
        // down the right side and back along the bottom. Each rounded corner is a 90-degree arc of
        // an oval 2r across. arcTo with forceMoveTo false joins each arc to the previous point
        // with a straight line.
        mShadowPath.reset();
        if (mLeftTopRadius > 0) {
            mShadowPath.moveTo(0, mLeftTopRadius);
            mShadowPath.arcTo(0
                    , 0
                    , mLeftTopRadius * 2
                    , mLeftTopRadius * 2
                    , -180, 90, false);
        } else {
            mShadowPath.moveTo(0, 0);
        }

        Rect bounds = getBounds();
        int width = bounds.width();
        if (mRightTopRadius > 0) {
            // With width 200 and radius 10, the top edge ends at x 190 and the arc sits in the
            // oval 180..200 by 0..20, ending at (200,10).
            mShadowPath.lineTo(width - mRightTopRadius, 0);
            mShadowPath.arcTo(width - mRightTopRadius * 2
                    , 0
                    , width
                    , mRightTopRadius * 2
                    , -90, 90, false);
        } else {
            mShadowPath.lineTo(width, 0);
        }

        int height = bounds.height();
        if (mRightBottomRadius > 0) {
            mShadowPath.lineTo(width, height - mRightBottomRadius);
            mShadowPath.arcTo(width - mRightBottomRadius * 2
                    , height - mRightBottomRadius * 2
                    , width
                    , height
                    , 0, 90, false);
        } else {
            mShadowPath.lineTo(width, height);
        }

        if (mLeftBottomRadius > 0) {
            mShadowPath.lineTo(mLeftBottomRadius, height);
            mShadowPath.arcTo(0
                    , height - mLeftBottomRadius * 2
                    , mLeftBottomRadius * 2
                    , height
                    , 90, 90, false);
        } else {
            // The contour is left open here; the fill closes it back to the start point at (0,
            // top-left radius).
            mShadowPath.lineTo(0, height);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Shadow, gradient and shape all come from this one call with mPaint.
        canvas.drawPath(mShadowPath, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    /**
     * Holds the settings until build. Its defaults match the drawable's: no rounding, no shadow,
     * and a gradient at angle 0 between the two preset colors.
     */
    public static class Builder {

        /**
         * 圆角半径
         */
        private float mLeftTopRadius;
        private float mRightTopRadius;
        private float mRightBottomRadius;
        private float mLeftBottomRadius;

        /**
         * 阴影设置
         * <p>
         * 阴影半径
         * 阴影x偏移
         * 阴影y偏移
         * 阴影颜色
         */
        private float mShadowRadius;
        private float mShadowDx;
        private float mShadowDy;
        private int mShadowColor;

        /**
         * 背景渐变设置
         * <p>
         * 渐变开始颜色
         * 渐变结束颜色
         * 渐变角度
         */
        private int mGradientStartColor = 0xFFFF0000;
        private int mGradientEndColor = 0xFF0000FF;
        private float mGradientAngle;

        public Builder() {

        }

        /**
         * 设置四角圆角半径
         */
        public Builder radius(float leftTop, float rightTop, float rightBottom, float leftBottom) {
            mLeftTopRadius = leftTop;
            mRightTopRadius = rightTop;
            mRightBottomRadius = rightBottom;
            mLeftBottomRadius = leftBottom;
            return this;
        }

        /**
         * 设置阴影
         * <p>
         * radius 阴影范围
         * dx 阴影x偏移
         * dy 阴影y偏移
         * color 阴影颜色
         */
        public Builder shadow(float radius, float dx, float dy, int color) {
            this.mShadowRadius = radius;
            this.mShadowDx = dx;
            this.mShadowDy = dy;
            this.mShadowColor = color;
            return this;
        }

        /**
         * 设置渐变背景
         * <p>
         * gradientStartColor 渐变开始颜色
         * gradientEndColor 渐变结束颜色
         * gradientAngle 渐变角度
         */
        public Builder gradient(int gradientStartColor, int gradientEndColor, float gradientAngle) {
            mGradientStartColor = gradientStartColor;
            mGradientEndColor = gradientEndColor;
            mGradientAngle = gradientAngle;
            return this;
        }

        /**
         * Each call creates a new drawable, so one Builder can produce several with the same
         * settings.
         */
        public ShadowDrawable build() {
            return new ShadowDrawable(this);
        }

    }

}
