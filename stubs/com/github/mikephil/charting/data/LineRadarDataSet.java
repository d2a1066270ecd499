// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): written from the app's callers.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/** Settings shared by line and radar sets: line width, area fill, highlight lines. */
public abstract class LineRadarDataSet<T extends Entry> extends BaseDataSet<T> {

    protected float mLineWidth = Utils.convertDpToPixel(2.5f);
    protected boolean mDrawFilled = false;
    protected int mFillColor = Color.rgb(140, 234, 255);
    protected int mFillAlpha = 85;
    protected Drawable mFillDrawable;
    protected boolean mDrawVerticalHighlightIndicator = true;
    protected boolean mDrawHorizontalHighlightIndicator = true;

    public LineRadarDataSet(List<T> values, String label) {
        super(values, label);
    }

    /** Width in dp, kept between 0.2 and 10. */
    public void setLineWidth(float widthDp) {
        if (widthDp < 0.2f) {
            widthDp = 0.2f;
        }
        if (widthDp > 10f) {
            widthDp = 10f;
        }
        mLineWidth = Utils.convertDpToPixel(widthDp);
    }

    /** Width in px. */
    public float getLineWidth() {
        return mLineWidth;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    /** The area colour, used while no fill drawable is set. */
    public void setFillColor(int color) {
        mFillColor = color;
    }

    public int getFillColor() {
        return mFillColor;
    }

    /** 0..255, used with the fill colour. */
    public void setFillAlpha(int alpha) {
        mFillAlpha = alpha;
    }

    public int getFillAlpha() {
        return mFillAlpha;
    }

    /** A drawable painted into the area under the line instead of the fill colour. */
    public void setFillDrawable(Drawable drawable) {
        mFillDrawable = drawable;
    }

    public Drawable getFillDrawable() {
        return mFillDrawable;
    }

    public void setDrawVerticalHighlightIndicator(boolean enabled) {
        mDrawVerticalHighlightIndicator = enabled;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        mDrawHorizontalHighlightIndicator = enabled;
    }

    public void setDrawHighlightIndicators(boolean enabled) {
        mDrawVerticalHighlightIndicator = enabled;
        mDrawHorizontalHighlightIndicator = enabled;
    }

    public boolean isVerticalHighlightIndicatorEnabled() {
        return mDrawVerticalHighlightIndicator;
    }

    public boolean isHorizontalHighlightIndicatorEnabled() {
        return mDrawHorizontalHighlightIndicator;
    }
}
