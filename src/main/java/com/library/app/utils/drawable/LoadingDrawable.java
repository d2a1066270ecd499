/*
 * Draws a spinning loading indicator: an optional rounded background filling the bounds, plus a
 * LoadingProgressDrawable rotated about the center. startLoadingAnimation runs a repeating
 * ValueAnimator; each update stores the angle and notifies the OnInvalidateListener, since this
 * drawable never invalidates itself. Bounds must be set before drawing, because onBoundsChange
 * computes the center and sizes the inner drawable.
 */
package com.library.app.utils.drawable;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import com.library.app.utils.ResUtils;

/**
 * 加载数据中的说明
 */
public class LoadingDrawable extends Drawable implements ValueAnimator.AnimatorUpdateListener {

    public interface OnInvalidateListener {

        /**
         * Called on every animation frame; a redraw happens only if the listener triggers it.
         */
        void onInvalidate();

    }

    private OnInvalidateListener mOnInvalidateListener;

    /**
     * Guards start and stop so that repeated calls do nothing.
     */
    private boolean isLoading;

    private int mLoadingBackgroundColor;

    private float mLoadingBackgroundRadius;

    private float mCx;
    private float mCy;

    private Paint mPaint;

    private ValueAnimator mAnimator;

    /**
     * 中间旋转加载框
     */
    private LoadingProgressDrawable mLoadingProgressDrawable;

    /**
     * Half the side of the square the inner progress drawable is given.
     */
    private float mProgressDrawableRadius;

    /**
     * Latest angle from the animator, 0 to 360; it keeps its last value after stopping.
     */
    private float mCurrentRotateDegree;

    public LoadingDrawable(Context context, OnInvalidateListener onInvalidateListener) {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        mLoadingBackgroundColor = Color.TRANSPARENT;

        mLoadingBackgroundRadius = ResUtils.dp2px(context, 30);

        mProgressDrawableRadius = ResUtils.dp2px(context, 10);
        mLoadingProgressDrawable = new LoadingProgressDrawable(context);

        mOnInvalidateListener = onInvalidateListener;
    }

    @SuppressWarnings("unused")
    public void setLoadingBackgroundColor(int loadingBackgroundColor) {
        // No redraw is requested here, so the new color shows on the next draw.
        mLoadingBackgroundColor = loadingBackgroundColor;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void startLoadingAnimation() {
        if (isLoading()) {
            return;
        }
        isLoading = true;

        // One full turn from 0 to 360 every 800 ms at constant speed, restarting forever until
        // stopLoadingAnimation cancels it.
        mAnimator = ValueAnimator.ofFloat(0f, 360f);
        mAnimator.setDuration(800);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setRepeatMode(ValueAnimator.RESTART);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.addUpdateListener(this);

        mAnimator.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator was built with ofFloat, so the animated value is a Float.
        mCurrentRotateDegree = (float) animation.getAnimatedValue();
        if (mOnInvalidateListener != null) {
            mOnInvalidateListener.onInvalidate();
        }
    }

    public void stopLoadingAnimation() {
        if (!isLoading()) {
            return;
        }
        if (mAnimator != null) {
            // Cancelling stops further updates, and dropping the animator makes the next start
            // build a fresh one.
            mAnimator.cancel();
            mAnimator = null;
        }
        isLoading = false;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        mCx = bounds.exactCenterX();
        mCy = bounds.exactCenterY();

        // The inner drawable gets a square of side 2 * mProgressDrawableRadius around the center;
        // the casts truncate, e.g. center 50.5 with radius 30 gives left 20 and right 80.
        mLoadingProgressDrawable.setBounds((int) (mCx - mProgressDrawableRadius),
                (int) (mCy - mProgressDrawableRadius), (int) (mCx + mProgressDrawableRadius),
                (int) (mCy + mProgressDrawableRadius));

    }

    @Override
    public void draw(Canvas canvas) {

        // A transparent background color skips the background entirely.
        if (mLoadingBackgroundColor != Color.TRANSPARENT) {
            drawBackground(canvas);
        }

        drawProgress(canvas);
    }

    /**
     * Reused on every background draw, so drawing allocates nothing.
     */
    private final RectF rectF = new RectF();

    private void drawBackground(Canvas canvas) {
        mPaint.setColor(mLoadingBackgroundColor);
        mPaint.setStyle(Paint.Style.FILL);
        // The shader is cleared so the fill uses the plain color.
        mPaint.setShader(null);
        rectF.set(getBounds().left, getBounds().top, getBounds().right, getBounds().bottom);
        // Corners use a fixed 30dp radius whatever the bounds size.
        canvas.drawRoundRect(rectF, mLoadingBackgroundRadius, mLoadingBackgroundRadius, mPaint);
    }

    private void drawProgress(Canvas canvas) {
        canvas.save();

        // Rotating about the center from onBoundsChange spins the inner drawable in place; the
        // surrounding save and restore keep the rotation out of later drawing.
        canvas.rotate(mCurrentRotateDegree, mCx, mCy);
        mLoadingProgressDrawable.draw(canvas);

        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
