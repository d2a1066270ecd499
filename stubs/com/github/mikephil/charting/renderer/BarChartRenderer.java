// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): written from the app's callers.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws vertical bars from 0 to each entry's y, barWidth wide around its x, in the set's colour
 * for that entry index; value labels above the bar end or just inside it.
 */
public class BarChartRenderer extends DataRenderer {

    protected final BarDataProvider mChart;
    protected final Paint mShadowPaint;
    protected final RectF mBarRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mShadowPaint.setColor(Color.rgb(215, 215, 215));
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            BarDataSet set = data.getDataSetByIndex(i);
            if (set.getEntryCount() > 0) {
                drawDataSet(c, set, i);
            }
        }
    }

    protected void drawDataSet(Canvas c, BarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float halfWidth = mChart.getBarData().getBarWidth() / 2f;
        int count = visibleCount(dataSet.getEntryCount());
        for (int j = 0; j < count; j++) {
            BarEntry e = dataSet.getEntryForIndex(j);
            if (mChart.isDrawBarShadowEnabled()) {
                RectF shadow = new RectF(barRect(trans, e.getX(), halfWidth, Float.NaN));
                c.drawRect(shadow, mShadowPaint);
            }
            barRect(trans, e.getX(), halfWidth, e.getY() * mAnimator.getPhaseY());
            drawBar(c, dataSet, j, mBarRect);
        }
    }

    /** Paints one bar; j is the entry index within the set. */
    protected void drawBar(Canvas c, BarDataSet dataSet, int j, RectF bar) {
        // In this stub every bar gets the set's plain colour for its index; MPAndroidChart's
        // renderer also paints a set's gradient colours, and a border when the bar border width is
        // above 0.
        mRenderPaint.setShader(null);
        mRenderPaint.setColor(dataSet.getColor(j));
        c.drawRect(bar, mRenderPaint);
    }

    /**
     * The pixel rectangle of a bar at x from 0 to y, kept in mBarRect; y = NaN gives the full
     * content length (the shadow).
     */
    protected RectF barRect(Transformer trans, float x, float halfWidth, float y) {
        float[] pts = {x - halfWidth, Math.min(y, 0f), x + halfWidth, Math.max(y, 0f)};
        trans.pointValuesToPixel(pts);
        mBarRect.set(Math.min(pts[0], pts[2]), Math.min(pts[1], pts[3]),
                Math.max(pts[0], pts[2]), Math.max(pts[1], pts[3]));
        if (Float.isNaN(y)) {
            if (isHorizontal()) {
                mBarRect.left = mViewPortHandler.contentLeft();
                mBarRect.right = mViewPortHandler.contentRight();
            } else {
                mBarRect.top = mViewPortHandler.contentTop();
                mBarRect.bottom = mViewPortHandler.contentBottom();
            }
        }
        return mBarRect;
    }

    protected boolean isHorizontal() {
        return false;
    }

    /**
     * Unlike MPAndroidChart, this stub draws labels for every entry the animation has reached,
     * with no cap from the chart's maximum visible value count and no skipping of bars outside the
     * content area; highlighted bars are not drawn either, since the inherited drawHighlighted is
     * empty.
     */
    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        float space = Utils.convertDpToPixel(4.5f);
        boolean above = mChart.isDrawValueAboveBarEnabled();
        float halfWidth = data.getBarWidth() / 2f;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            BarDataSet set = data.getDataSetByIndex(i);
            if (!applyValueTextStyle(set)) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            float textHeight = Utils.calcTextHeight(mValuePaint, "8");
            int count = visibleCount(set.getEntryCount());
            for (int j = 0; j < count; j++) {
                BarEntry e = set.getEntryForIndex(j);
                String text = set.getValueFormatter().getFormattedValue(e.getY());
                if (text == null || text.isEmpty()) {
                    continue;
                }
                RectF bar = barRect(trans, e.getX(), halfWidth, e.getY() * mAnimator.getPhaseY());
                boolean negative = e.getY() < 0;
                if (isHorizontal()) {
                    // Outward (above) labels start past the bar end, inner ones end before it.
                    boolean toRight = negative ? !above : above;
                    float end = negative ? bar.left : bar.right;
                    mValuePaint.setTextAlign(toRight ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    c.drawText(text, toRight ? end + space : end - space, bar.centerY() + textHeight / 2f, mValuePaint);
                } else {
                    mValuePaint.setTextAlign(Paint.Align.CENTER);
                    float top = negative ? bar.bottom : bar.top;
                    boolean up = negative ? !above : above;
                    float y = up ? top - space : top + space + textHeight;
                    c.drawText(text, bar.centerX(), y, mValuePaint);
                }
            }
        }
    }
}
