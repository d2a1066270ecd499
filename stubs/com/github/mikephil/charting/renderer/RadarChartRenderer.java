// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): written from the app's callers.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * The web (spokes and one ring per y label), one filled polygon per data set, x labels outside
 * the spokes, y labels up the first spoke, value labels at the points.
 */
public class RadarChartRenderer extends DataRenderer {

    protected final RadarChart mChart;
    protected final Paint mWebPaint;
    protected final Paint mLabelPaint;

    public RadarChartRenderer(RadarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mWebPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mWebPaint.setStyle(Paint.Style.STROKE);
        // The web colour, alpha and stroke width are fixed here, and spokes and rings share one
        // paint. MPAndroidChart reads them from the chart (setWebColor, setWebAlpha,
        // setWebLineWidth and their inner-web counterparts).
        mWebPaint.setColor(Color.argb(150, 122, 122, 122));
        mWebPaint.setStrokeWidth(Utils.convertDpToPixel(0.75f));
        mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /** The point at distance r along spoke index. */
    protected PointF point(int index, float r) {
        RectF content = mViewPortHandler.getContentRect();
        // Spoke 0 always points to the top, at 270 degrees. MPAndroidChart adds the chart's
        // rotation angle instead, so a rotation set on the chart is ignored here.
        double a = Math.toRadians(270f + index * mChart.getSliceAngle());
        return new PointF(content.centerX() + (float) Math.cos(a) * r, content.centerY() + (float) Math.sin(a) * r);
    }

    private float distance(float value) {
        YAxis y = mChart.getYAxis();
        return Math.max(0f, (value - y.mAxisMinimum) * mChart.getFactor());
    }

    @Override
    public void drawData(Canvas c) {
        RadarData data = mChart.getData();
        int n = data == null ? 0 : data.getMaxEntryCount();
        if (n == 0) {
            return;
        }
        drawWeb(c, n);
        for (RadarDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0) {
                drawDataSet(c, set);
            }
        }
        drawLabels(c, n);
    }

    protected void drawWeb(Canvas c, int n) {
        float radius = mChart.getRadius();
        RectF content = mViewPortHandler.getContentRect();
        for (int i = 0; i < n; i++) {
            PointF p = point(i, radius);
            c.drawLine(content.centerX(), content.centerY(), p.x, p.y, mWebPaint);
        }
        YAxis y = mChart.getYAxis();
        for (int k = 0; k < y.mEntryCount; k++) {
            float r = distance(y.mEntries[k]);
            if (r <= 0f) {
                continue;
            }
            Path ring = new Path();
            for (int i = 0; i < n; i++) {
                PointF p = point(i, r);
                if (i == 0) {
                    ring.moveTo(p.x, p.y);
                } else {
                    ring.lineTo(p.x, p.y);
                }
            }
            ring.close();
            c.drawPath(ring, mWebPaint);
        }
    }

    protected void drawDataSet(Canvas c, RadarDataSet set) {
        Path path = new Path();
        for (int i = 0; i < set.getEntryCount(); i++) {
            // Only the y phase animates the points. MPAndroidChart also scales each point's spoke
            // angle by the x phase, so an x animation has no visible effect in this stub.
            PointF p = point(i, distance(set.getEntryForIndex(i).getY()) * mAnimator.getPhaseY());
            if (i == 0) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        path.close();
        if (set.isDrawFilledEnabled()) {
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                int save = c.save();
                c.clipPath(path);
                RectF content = mViewPortHandler.getContentRect();
                drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                drawable.draw(c);
                c.restoreToCount(save);
            } else {
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getFillColor());
                mRenderPaint.setAlpha(set.getFillAlpha());
                c.drawPath(path, mRenderPaint);
            }
        }
        if (set.getLineWidth() > 0f) {
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            mRenderPaint.setColor(set.getColor());
            c.drawPath(path, mRenderPaint);
            mRenderPaint.setStyle(Paint.Style.FILL);
        }
    }

    protected void drawLabels(Canvas c, int n) {
        XAxis x = mChart.getXAxis();
        if (x.isEnabled() && x.isDrawLabelsEnabled()) {
            mLabelPaint.setTextSize(x.getTextSize());
            mLabelPaint.setColor(x.getTextColor());
            mLabelPaint.setTypeface(x.getTypeface());
            mLabelPaint.setTextAlign(Paint.Align.CENTER);
            float textHeight = Utils.calcTextHeight(mLabelPaint, "Q");
            float r = mChart.getRadius() + x.getYOffset() + textHeight / 2f;
            for (int i = 0; i < n; i++) {
                String text = x.getValueFormatter().getAxisLabel(i, x);
                if (text == null || text.isEmpty()) {
                    continue;
                }
                PointF p = point(i, r);
                c.drawText(text, p.x, p.y + textHeight / 2f, mLabelPaint);
            }
        }
        YAxis y = mChart.getYAxis();
        if (y.isEnabled() && y.isDrawLabelsEnabled()) {
            mLabelPaint.setTextSize(y.getTextSize());
            mLabelPaint.setColor(y.getTextColor());
            mLabelPaint.setTypeface(y.getTypeface());
            mLabelPaint.setTextAlign(Paint.Align.LEFT);
            int count = y.isDrawTopYLabelEntryEnabled() ? y.mEntryCount : y.mEntryCount - 1;
            for (int k = 0; k < count; k++) {
                PointF p = point(0, distance(y.mEntries[k]));
                c.drawText(y.getFormattedLabel(k), p.x + Utils.convertDpToPixel(3f), p.y, mLabelPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        RadarData data = mChart.getData();
        if (data == null) {
            return;
        }
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        for (RadarDataSet set : data.getDataSets()) {
            if (!applyValueTextStyle(set)) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                float v = set.getEntryForIndex(i).getY();
                String text = set.getValueFormatter().getFormattedValue(v);
                if (text == null || text.isEmpty()) {
                    continue;
                }
                PointF p = point(i, distance(v) * mAnimator.getPhaseY());
                c.drawText(text, p.x, p.y - Utils.convertDpToPixel(5f), mValuePaint);
            }
        }
    }
}
