// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): written from the app's callers.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.utils.Utils;

/**
 * Common settings of chart parts (axes, legend, description). Sizes are given in dp and kept in
 * px. The field mTextSize is written directly by a caller through reflection, so it stays here,
 * two classes above XAxis/YAxis.
 */
public abstract class ComponentBase {

    protected boolean mEnabled = true;
    protected float mXOffset = Utils.convertDpToPixel(5f);
    protected float mYOffset = Utils.convertDpToPixel(5f);
    protected Typeface mTypeface = null;
    protected float mTextSize = Utils.convertDpToPixel(10f);
    protected int mTextColor = Color.BLACK;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public float getXOffset() {
        return mXOffset;
    }

    public void setXOffset(float xOffsetDp) {
        mXOffset = Utils.convertDpToPixel(xOffsetDp);
    }

    public float getYOffset() {
        return mYOffset;
    }

    public void setYOffset(float yOffsetDp) {
        mYOffset = Utils.convertDpToPixel(yOffsetDp);
    }

    public Typeface getTypeface() {
        return mTypeface;
    }

    public void setTypeface(Typeface typeface) {
        mTypeface = typeface;
    }

    /** Size in dp, kept between 6 and 24. */
    public void setTextSize(float sizeDp) {
        if (sizeDp > 24f) {
            sizeDp = 24f;
        }
        if (sizeDp < 6f) {
            sizeDp = 6f;
        }
        mTextSize = Utils.convertDpToPixel(sizeDp);
    }

    /** Size in px. */
    public float getTextSize() {
        return mTextSize;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }
}
