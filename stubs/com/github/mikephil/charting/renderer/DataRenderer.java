// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): written from the app's callers.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws a chart's data and value labels; a chart's renderer can be replaced. */
public abstract class DataRenderer {

    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint;
    protected final Paint mValuePaint;
    protected final Paint mHighlightPaint;

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRenderPaint.setStyle(Paint.Style.FILL);
        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setColor(Color.argb(160, 60, 60, 60));
    }

    public abstract void drawData(Canvas c);

    public abstract void drawValues(Canvas c);

    public void drawHighlighted(Canvas c, Highlight[] indices) {
    }

    /** True when the set's value labels are to be drawn; also sets up the value paint. */
    protected boolean applyValueTextStyle(IDataSet<? extends Entry> set) {
        if (!set.isDrawValuesEnabled() || set.getValueTextSize() <= 0f || set.getEntryCount() == 0) {
            return false;
        }
        mValuePaint.setColor(set.getValueTextColor());
        mValuePaint.setTextSize(set.getValueTextSize());
        mValuePaint.setTypeface(set.getValueTypeface());
        return true;
    }

    /** How many of count entries the x animation has reached. */
    protected int visibleCount(int count) {
        return Math.min(count, (int) Math.ceil(count * mAnimator.getPhaseX()));
    }
}
