// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): written from the app's callers.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * The value axis of a horizontal bar chart: the left axis runs along the top, the right axis
 * along the bottom. Labels are centred on their value; their baseline is fixedPosition - offset.
 */
public class YAxisRendererHorizontalBarChart extends YAxisRenderer {

    public YAxisRendererHorizontalBarChart(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    /** Height (px) the labels need above or below the content. */
    @Override
    public float requiredSpace() {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return 0f;
        }
        applyLabelPaint();
        return Utils.calcTextHeight(mAxisLabelPaint, "Q") + Utils.convertDpToPixel(3f)
                + Math.max(0f, mYAxis.getYOffset());
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return;
        }
        applyLabelPaint();
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        float[] positions = getTransformedPositions();
        float textHeight = Utils.calcTextHeight(mAxisLabelPaint, "Q");
        float gap = Utils.convertDpToPixel(3f);
        float fixedPosition;
        float offset;
        // As in YAxisRenderer, the labels stay outside the content whatever the axis's label
        // position setting says, unlike MPAndroidChart.
        if (mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT) {
            fixedPosition = mViewPortHandler.contentTop() - gap;
            offset = mYAxis.getYOffset();
        } else {
            fixedPosition = mViewPortHandler.contentBottom() + textHeight + gap;
            offset = -mYAxis.getYOffset();
        }
        drawYLabels(c, fixedPosition, positions, offset);
    }

    @Override
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        int count = labelsToDraw();
        for (int i = 0; i < count; i++) {
            c.drawText(mYAxis.getFormattedLabel(i), positions[i * 2], fixedPosition - offset, mAxisLabelPaint);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawGridLinesEnabled()) {
            return;
        }
        mGridPaint.setColor(mYAxis.getGridColor());
        mGridPaint.setStrokeWidth(mYAxis.getGridLineWidth());
        float[] positions = getTransformedPositions();
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            float x = positions[i * 2];
            c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mGridPaint);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(mYAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mYAxis.getAxisLineWidth());
        float y = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT
                ? mViewPortHandler.contentTop() : mViewPortHandler.contentBottom();
        c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisLinePaint);
    }
}
