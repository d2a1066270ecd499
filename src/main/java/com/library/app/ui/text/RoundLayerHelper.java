/*
 * Paints an optional rounded rectangle inset from a view's edges by four margins. When an
 * attribute set is given, init reads the color, radius, margins, style and stroke width and pushes
 * them into one anti-aliased Paint. applyBounds turns a size into the inset rectangle, and draw
 * paints it. The owning views call init once, applyBounds on each size change, and draw on each
 * frame, so margin setters take effect only at the next applyBounds.
 */
package com.library.app.ui.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

public class RoundLayerHelper {

    /**
     * These values match the integers read from the style attribute. Any other value is stored but
     * leaves the paint's style unchanged.
     */
    private static final int STYLE_FILL = 0;
    private static final int STYLE_STROKE = 1;
    private static final int STYLE_FILL_AND_STROKE = 2;

    private float mRoundLayerMarginLeft;
    private float mRoundLayerMarginTop;
    private float mRoundLayerMarginRight;
    private float mRoundLayerMarginBottom;
    private int mRoundLayerColor;
    private float mRoundLayerRadius;
    private int mRoundLayerStyle;
    private float mRoundLayerStrokeWidth;
    /**
     * Reused for every draw. It covers no area until the first applyBounds call.
     */
    private final RectF mShapeBounds;
    private final Paint mShapePaint = new Paint();

    public RoundLayerHelper() {
        mShapePaint.setAntiAlias(true);
        mShapeBounds = new RectF();
    }

    public void init(Context context, AttributeSet attrs, RoundLayerHelper.AttributeProvider provider) {
        if (attrs != null) {
            // The provider must be non-null whenever attrs is, because every index comes from it.
            TypedArray attributes = context.obtainStyledAttributes(attrs, provider.getStyledAttributes());
            // A transparent default means no layer is painted unless a color is set, because draw
            // skips Color.TRANSPARENT.
            mRoundLayerColor = attributes.getColor(provider.getRoundLayerColorAttrIndex(), Color.TRANSPARENT);
            mRoundLayerRadius =
                    attributes.getDimension(provider.getRoundLayerRadiusAttrIndex(), 0);
            mRoundLayerMarginLeft = attributes.getDimension(provider.getRoundLayerMarginLeftAttrIndex(), 0);
            mRoundLayerMarginTop = attributes.getDimension(provider.getRoundLayerMarginTopAttrIndex(), 0);
            mRoundLayerMarginRight = attributes.getDimension(provider.getRoundLayerMarginRightAttrIndex(), 0);
            mRoundLayerMarginBottom = attributes.getDimension(provider.getRoundLayerMarginBottomAttrIndex(), 0);
            mRoundLayerStyle = attributes.getInt(provider.getRoundLayerStyleAttrIndex(), STYLE_FILL);
            mRoundLayerStrokeWidth =
                    attributes.getDimension(provider.getRoundLayerStrokeWidthAttrIndex(), 0);
            // Recycled right after the last read, because the TypedArray is not used again.
            attributes.recycle();
        }
        // The setters run even without attributes so the paint matches the fields. With null attrs
        // every field stays zero: color 0 equals Color.TRANSPARENT, style 0 is fill, and the width
        // is 0.
        setRoundLayerColor(mRoundLayerColor);
        setRoundLayerRadius(mRoundLayerRadius);
        setRoundLayerStyle(mRoundLayerStyle);
        setRoundLayerStrokeWidth(mRoundLayerStrokeWidth);
    }

    public void setRoundLayerColor(int roundLayerColor) {
        this.mRoundLayerColor = roundLayerColor;
        mShapePaint.setColor(roundLayerColor);
    }

    public void setRoundLayerStyle(int roundLayerStyle) {
        this.mRoundLayerStyle = roundLayerStyle;
        // An unmatched value such as 5 is saved in the field, but the paint keeps its previous
        // style.
        switch (roundLayerStyle) {
            case STYLE_FILL:
                mShapePaint.setStyle(Paint.Style.FILL);
                break;
            case STYLE_STROKE:
                mShapePaint.setStyle(Paint.Style.STROKE);
                break;
            case STYLE_FILL_AND_STROKE:
                mShapePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                break;
        }
    }

    public void setRoundLayerStrokeWidth(float roundLayerStrokeWidth) {
        this.mRoundLayerStrokeWidth = roundLayerStrokeWidth;
        // Used only for the stroke and fill-and-stroke styles. A width of 0 gives Paint's hairline
        // stroke.
        mShapePaint.setStrokeWidth(roundLayerStrokeWidth);
    }

    /**
     * Read directly at draw time as both the x and y corner radius, so 0 gives square corners.
     */
    public void setRoundLayerRadius(float roundLayerRadius) {
        this.mRoundLayerRadius = roundLayerRadius;
    }

    /**
     * Margins are only stored here. The rectangle is rebuilt from them at the next applyBounds.
     */
    public void setRoundLayerMarginLeft(float roundLayerMarginLeft) {
        this.mRoundLayerMarginLeft = roundLayerMarginLeft;
    }

    public void setRoundLayerMarginTop(float roundLayerMarginTop) {
        this.mRoundLayerMarginTop = roundLayerMarginTop;
    }

    public void setRoundLayerMarginRight(float roundLayerMarginRight) {
        this.mRoundLayerMarginRight = roundLayerMarginRight;
    }

    public void setRoundLayerMarginBottom(float roundLayerMarginBottom) {
        this.mRoundLayerMarginBottom = roundLayerMarginBottom;
    }

    public void applyBounds(float left, float top, float right, float bottom) {
        // Each edge is truncated to an int. For example, right=100 with a right margin of 2.5
        // gives (int) 97.5 = 97, and a left margin of 4.7 gives 4.
        mShapeBounds.set((int) (left + mRoundLayerMarginLeft),
                (int) (top + mRoundLayerMarginTop),
                (int) (right - mRoundLayerMarginRight),
                (int) (bottom - mRoundLayerMarginBottom));
    }

    public void draw(Canvas canvas) {
        // Only the exact value Color.TRANSPARENT (0) skips drawing.
        if (mRoundLayerColor != Color.TRANSPARENT) {
            canvas.drawRoundRect(mShapeBounds, mRoundLayerRadius, mRoundLayerRadius, mShapePaint);
        }
    }

    /**
     * AttributeProvider is an interface which must be implemented by view widgets. It provides
     * custom attribute indices from the styleable attributes to {@link RoundLayerHelper}.
     */
    public interface AttributeProvider {

        /**
         * The styleable array passed to obtainStyledAttributes. Every other method returns an
         * index into it.
         */
        int[] getStyledAttributes();

        int getRoundLayerColorAttrIndex();

        int getRoundLayerRadiusAttrIndex();

        int getRoundLayerMarginLeftAttrIndex();

        int getRoundLayerMarginTopAttrIndex();

        int getRoundLayerMarginRightAttrIndex();

        int getRoundLayerMarginBottomAttrIndex();

        int getRoundLayerStyleAttrIndex();

        int getRoundLayerStrokeWidthAttrIndex();
    }
}
