package com.library.app.utils.drawable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A shadow drawn from a nine-patch, with its content area (inside the nine-patch's padding)
 * filled by a colour as a rectangle with round corners of the given radius. A fill colour of 0
 * draws the shadow only.
 */
public class NinePatchDrawableWrapper extends DrawableWrapper {

    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mFillRect = new RectF();
    private final Rect mShadowPadding = new Rect();
    private final int mFillColor;
    private final float mRadius;

    public NinePatchDrawableWrapper(Drawable shadowDrawable, int fillColor, int radius) {
        super(shadowDrawable);
        mFillColor = fillColor;
        mRadius = radius;
        mFillPaint.setColor(fillColor);
        if (shadowDrawable != null) {
            shadowDrawable.getPadding(mShadowPadding);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        mFillRect.set(bounds.left + mShadowPadding.left, bounds.top + mShadowPadding.top,
                bounds.right - mShadowPadding.right, bounds.bottom - mShadowPadding.bottom);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (mFillColor != 0 && mFillRect.width() > 0 && mFillRect.height() > 0) {
            canvas.drawRoundRect(mFillRect, mRadius, mRadius, mFillPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        super.setAlpha(alpha);
        mFillPaint.setAlpha(Math.round(alpha * (android.graphics.Color.alpha(mFillColor) / 255f)));
        invalidateSelf();
    }
}
