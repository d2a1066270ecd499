// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): written from the app's callers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.Utils;

/** A pie (ring) chart: slices clockwise from the top, a white hole in the middle. */
public class PieChart extends Chart<PieData> {

    protected boolean mDrawHole = true;
    /** Hole radius in percent of the pie radius. */
    protected float mHoleRadiusPercent = 50f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
        invalidate();
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
        invalidate();
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    /** The pie radius in px. */
    public float getRadius() {
        return Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight()) / 2f;
    }

    @Override
    protected void calculateOffsets() {
        float base = Utils.convertDpToPixel(4f);
        mViewPortHandler.restrainViewPort(
                base + Utils.convertDpToPixel(mExtraLeftOffset),
                base + Utils.convertDpToPixel(mExtraTopOffset),
                base + Utils.convertDpToPixel(mExtraRightOffset),
                base + Utils.convertDpToPixel(mExtraBottomOffset) + legendHeight());
    }

    @Override
    protected void drawChart(Canvas canvas) {
        // Only drawData and drawValues are called here, while the library's PieChart also draws
        // highlights and extras such as the hole and centre text in separate steps of its own
        // onDraw.
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
            mRenderer.drawValues(canvas);
        }
    }
}
