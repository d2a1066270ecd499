// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): written from the app's callers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.renderer.RadarChartRenderer;
import com.github.mikephil.charting.utils.Utils;

/**
 * A radar (web) chart: one spoke per entry index starting at the top, clockwise; the y axis runs
 * from the centre outwards; x axis labels sit outside the spoke ends.
 */
public class RadarChart extends Chart<RadarData> {

    protected YAxis mYAxis;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mYAxis = new YAxis(YAxis.AxisDependency.LEFT);
        mYAxis.setLabelCount(5);
        mRenderer = new RadarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    /** Degrees between neighbouring spokes. */
    public float getSliceAngle() {
        int n = mData == null ? 0 : mData.getMaxEntryCount();
        return n == 0 ? 0f : 360f / n;
    }

    /** The web radius in px. */
    public float getRadius() {
        return Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight()) / 2f;
    }

    /** Pixels per y unit. */
    public float getFactor() {
        return mYAxis.mAxisRange == 0f ? 0f : getRadius() / mYAxis.mAxisRange;
    }

    @Override
    protected void calculateOffsets() {
        mYAxis.calculate(Math.min(0f, mData.getYMin()), mData.getYMax());
        Paint p = new Paint();
        p.setTextSize(mXAxis.getTextSize());
        float labels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()
                ? Utils.calcTextHeight(p, "Q") + mXAxis.getYOffset() : 0f;
        float base = Utils.convertDpToPixel(4f) + labels;
        mViewPortHandler.restrainViewPort(
                base + Utils.convertDpToPixel(mExtraLeftOffset),
                base + Utils.convertDpToPixel(mExtraTopOffset),
                base + Utils.convertDpToPixel(mExtraRightOffset),
                base + Utils.convertDpToPixel(mExtraBottomOffset) + legendHeight());
    }

    @Override
    protected void drawChart(Canvas canvas) {
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
            mRenderer.drawValues(canvas);
        }
    }
}
