// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): written from the app's callers.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Slices in proportion to their values, clockwise from the top, in the set's colour per slice;
 * the value labels sit in the middle of each slice's ring. The x animation sweeps the pie open.
 */
public class PieChartRenderer extends DataRenderer {

    protected final PieChart mChart;
    protected final Paint mHolePaint;

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint.setColor(Color.WHITE);
    }

    private float totalAngle() {
        return 360f * mAnimator.getPhaseX();
    }

    @Override
    public void drawData(Canvas c) {
        PieData data = mChart.getData();
        PieDataSet set = data == null ? null : data.getDataSet();
        float sum = data == null ? 0f : data.getYValueSum();
        if (set == null || sum <= 0f) {
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        float radius = mChart.getRadius();
        RectF oval = new RectF(content.centerX() - radius, content.centerY() - radius,
                content.centerX() + radius, content.centerY() + radius);
        // Slices always start at 270 degrees, which is the top. MPAndroidChart starts them at the
        // chart's rotation angle, which defaults to 270 but can be changed, so a rotation set on
        // the chart has no effect in this stub.
        float angle = 270f;
        for (int j = 0; j < set.getEntryCount(); j++) {
            // The x phase always scales a full 360 degrees here. MPAndroidChart scales the chart's
            // maximum angle (setMaxAngle) instead.
            float sweep = Math.abs(set.getEntryForIndex(j).getValue()) / sum * totalAngle();
            if (sweep > 0f) {
                mRenderPaint.setColor(set.getColor(j));
                c.drawArc(oval, angle, sweep, true, mRenderPaint);
            }
            angle += sweep;
        }
        if (mChart.isDrawHoleEnabled()) {
            c.drawCircle(content.centerX(), content.centerY(), radius * mChart.getHoleRadius() / 100f, mHolePaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        PieData data = mChart.getData();
        PieDataSet set = data == null ? null : data.getDataSet();
        float sum = data == null ? 0f : data.getYValueSum();
        if (set == null || sum <= 0f || !applyValueTextStyle(set)) {
            return;
        }
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        RectF content = mViewPortHandler.getContentRect();
        float radius = mChart.getRadius();
        float hole = mChart.isDrawHoleEnabled() ? radius * mChart.getHoleRadius() / 100f : 0f;
        float labelRadius = hole > 0f ? (radius + hole) / 2f : radius * 0.6f;
        float textHeight = Utils.calcTextHeight(mValuePaint, "8");
        float angle = 270f;
        for (int j = 0; j < set.getEntryCount(); j++) {
            PieEntry e = set.getEntryForIndex(j);
            float sweep = Math.abs(e.getValue()) / sum * totalAngle();
            String text = set.getValueFormatter().getFormattedValue(e.getValue());
            if (sweep > 0f && text != null && !text.isEmpty()) {
                double mid = Math.toRadians(angle + sweep / 2f);
                float x = content.centerX() + (float) Math.cos(mid) * labelRadius;
                float y = content.centerY() + (float) Math.sin(mid) * labelRadius + textHeight / 2f;
                // Only the values are drawn. The entry labels that MPAndroidChart draws on pie
                // slices by default are never drawn in this stub.
                c.drawText(text, x, y, mValuePaint);
            }
            angle += sweep;
        }
    }
}
