/*
 * Draws a ring whose stroke fades from transparent to opaque white around the circle, with a round
 * cap at the opaque end. onBoundsChange builds the gradient and the cap rectangle from the bounds
 * center, so bounds must be set before draw. The ring radius and stroke width come from fixed dp
 * values, not from the bounds size.
 */
package com.library.app.utils.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;

import com.library.app.utils.ResUtils;

/**
 * 加载数据中的中间部分的显示内容,IOS的加载样子
 */
public class LoadingProgressDrawable extends Drawable {

    private Paint mPaint;

    private float mCx;
    private float mCy;

    private int mLoadingRingStrokeColor;

    private float mLoadingRingStrokeWidth;

    private float mLoadingRingRadius;

    /**
     * Rebuilt on each bounds change because a SweepGradient is tied to the center it was created
     * with.
     */
    private SweepGradient mLoadingRingSweepGradient;

    /**
     * A square as wide as the stroke, centered on the ring's point directly right of the center.
     */
    private final RectF mRoundEndRectF;

    public LoadingProgressDrawable(Context context) {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        mLoadingRingStrokeColor = Color.WHITE;

        mLoadingRingStrokeWidth = ResUtils.dp2px(context, 4);
        mLoadingRingRadius = ResUtils.dp2px(context, 10);

        mPaint.setStrokeWidth(mLoadingRingStrokeWidth);

        mRoundEndRectF = new RectF();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        mCx = bounds.exactCenterX();
        mCy = bounds.exactCenterY();

        // gradient from fully transparent white to opaque white
        mLoadingRingSweepGradient = new SweepGradient(mCx, mCy, Color.WHITE & 0x00FFFFFF, Color.WHITE);

        // The sweep starts at angle 0, the +x direction, so the gradient's transparent start and
        // opaque end meet at this point.
        float endRectFCx = mCx + mLoadingRingRadius;
        mRoundEndRectF.set(endRectFCx - mLoadingRingStrokeWidth / 2f, mCy - mLoadingRingStrokeWidth / 2f,
                endRectFCx + mLoadingRingStrokeWidth / 2f, mCy + mLoadingRingStrokeWidth / 2f);

    }

    @Override
    public void draw(Canvas canvas) {
        mPaint.setColor(mLoadingRingStrokeColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setShader(mLoadingRingSweepGradient);
        canvas.drawCircle(mCx, mCy, mLoadingRingRadius, mPaint);

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setShader(null);
        // Fills half of the cap disc, from -2° clockwise through 180°; its curve sits on the
        // transparent side of the seam, rounding off the opaque end, and the extra 2° reach just
        // past the seam so the cap joins the opaque stroke.
        canvas.drawArc(mRoundEndRectF, -2f, 182f, true, mPaint);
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
