// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): written from the app's callers.
package com.github.mikephil.charting.utils;

/**
 * Maps (x value, y value) pairs to pixels inside the content rectangle. For horizontal bar charts
 * the x values run bottom to top and the y values left to right.
 */
public class Transformer {

    protected final ViewPortHandler mViewPortHandler;
    protected float mXMin;
    protected float mXRange = 1f;
    protected float mYMin;
    protected float mYRange = 1f;
    protected boolean mHorizontal;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xMin, float xRange, float yMin, float yRange) {
        mXMin = xMin;
        mXRange = xRange == 0f ? 1f : xRange;
        mYMin = yMin;
        mYRange = yRange == 0f ? 1f : yRange;
    }

    public void setHorizontal(boolean horizontal) {
        mHorizontal = horizontal;
    }

    public float xValueToPixel(float x) {
        float f = (x - mXMin) / mXRange;
        if (mHorizontal) {
            return mViewPortHandler.contentBottom() - f * mViewPortHandler.contentHeight();
        }
        return mViewPortHandler.contentLeft() + f * mViewPortHandler.contentWidth();
    }

    public float yValueToPixel(float y) {
        float f = (y - mYMin) / mYRange;
        if (mHorizontal) {
            return mViewPortHandler.contentLeft() + f * mViewPortHandler.contentWidth();
        }
        return mViewPortHandler.contentBottom() - f * mViewPortHandler.contentHeight();
    }

    /** Turns pairs of (x value, y value) into pairs of (pixel x, pixel y), in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            float px = xValueToPixel(pts[i]);
            float py = yValueToPixel(pts[i + 1]);
            if (mHorizontal) {
                pts[i] = py;
                pts[i + 1] = px;
            } else {
                pts[i] = px;
                pts[i + 1] = py;
            }
        }
    }

    /** The x value at a pixel position along the x direction (a pixel x, or y when horizontal). */
    public float pixelToXValue(float pixel) {
        float f = mHorizontal
                ? (mViewPortHandler.contentBottom() - pixel) / mViewPortHandler.contentHeight()
                : (pixel - mViewPortHandler.contentLeft()) / mViewPortHandler.contentWidth();
        return mXMin + f * mXRange;
    }
}
