// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): written from the app's callers.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.LineRadarDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws each line set: the area under it (fill drawable, or fill colour at fill alpha), the line
 * (straight, stepped or curved), point circles, value labels and highlight lines.
 */
public class LineChartRenderer extends DataRenderer {

    protected final LineChart mChart;

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getData();
        if (data == null) {
            return;
        }
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0) {
                drawDataSet(c, set);
            }
        }
    }

    /** Pixel points of the entries the x animation has reached. */
    protected float[] pixelPoints(ILineDataSet set) {
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        int count = visibleCount(set.getEntryCount());
        float[] pts = new float[count * 2];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[i * 2] = e.getX();
            pts[i * 2 + 1] = e.getY() * mAnimator.getPhaseY();
        }
        trans.pointValuesToPixel(pts);
        return pts;
    }

    protected void drawDataSet(Canvas c, ILineDataSet set) {
        float[] pts = pixelPoints(set);
        int n = pts.length / 2;
        if (n == 0) {
            return;
        }
        Path line = buildPath(pts, set.getMode());
        if (set.isDrawFilledEnabled() && n > 1) {
            YAxis axis = mChart.getAxis(set.getAxisDependency());
            // The library takes this level from the set's fill formatter, whose default follows
            // the data's range; this stub uses 0 when the axis spans it, else the axis minimum.
            float fillValue = axis.getAxisMinimum() <= 0f && axis.getAxisMaximum() >= 0f ? 0f : axis.getAxisMinimum();
            float fillY = mChart.getTransformer(set.getAxisDependency()).yValueToPixel(fillValue);
            Path fill = new Path(line);
            fill.lineTo(pts[(n - 1) * 2], fillY);
            fill.lineTo(pts[0], fillY);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                int save = c.save();
                c.clipPath(fill);
                // The library bounds the drawable by the whole content area before clipping; here
                // it spans only the points' x range down to the fill level.
                drawable.setBounds((int) pts[0], (int) mViewPortHandler.contentTop(),
                        (int) Math.ceil(pts[(n - 1) * 2]), (int) Math.ceil(fillY));
                drawable.draw(c);
                c.restoreToCount(save);
            } else {
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getFillColor());
                mRenderPaint.setAlpha(set.getFillAlpha());
                c.drawPath(fill, mRenderPaint);
            }
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(set.getLineWidth());
        mRenderPaint.setColor(set.getColor());
        c.drawPath(line, mRenderPaint);
        mRenderPaint.setStyle(Paint.Style.FILL);
        if (set.isDrawCirclesEnabled()) {
            for (int i = 0; i < n; i++) {
                if (mViewPortHandler.isInBoundsX(pts[i * 2])) {
                    // The library colours circles from the set's separate circle colours, with a
                    // hole by default; this stub uses the line colours and draws solid circles.
                    mRenderPaint.setColor(set.getColor(i));
                    c.drawCircle(pts[i * 2], pts[i * 2 + 1], set.getCircleRadius(), mRenderPaint);
                }
            }
        }
    }

    /** Joins the points: straight lines, steps, or curves through every point. */
    protected Path buildPath(float[] pts, LineDataSet.Mode mode) {
        Path path = new Path();
        int n = pts.length / 2;
        path.moveTo(pts[0], pts[1]);
        for (int i = 1; i < n; i++) {
            float px = pts[(i - 1) * 2];
            float py = pts[(i - 1) * 2 + 1];
            float x = pts[i * 2];
            float y = pts[i * 2 + 1];
            switch (mode) {
                case STEPPED:
                    path.lineTo(x, py);
                    path.lineTo(x, y);
                    break;
                case HORIZONTAL_BEZIER: {
                    // Flat tangents at every point, turning half way between them.
                    float mid = px + (x - px) / 2f;
                    path.cubicTo(mid, py, mid, y, x, y);
                    break;
                }
                case CUBIC_BEZIER: {
                    // Tangents follow the neighbouring points (Catmull-Rom style, softened).
                    float ppx = i > 1 ? pts[(i - 2) * 2] : px;
                    float ppy = i > 1 ? pts[(i - 2) * 2 + 1] : py;
                    float nx = i < n - 1 ? pts[(i + 1) * 2] : x;
                    float ny = i < n - 1 ? pts[(i + 1) * 2 + 1] : y;
                    // Fixed here; the library reads the set's cubic intensity, which defaults to
                    // 0.2.
                    float k = 0.2f;
                    path.cubicTo(px + (x - ppx) * k, py + (y - ppy) * k, x - (nx - px) * k, y - (ny - py) * k, x, y);
                    break;
                }
                default:
                    path.lineTo(x, y);
                    break;
            }
        }
        return path;
    }

    @Override
    public void drawValues(Canvas c) {
        LineData data = mChart.getData();
        if (data == null) {
            return;
        }
        for (ILineDataSet set : data.getDataSets()) {
            if (!applyValueTextStyle(set)) {
                continue;
            }
            mValuePaint.setTextAlign(Paint.Align.CENTER);
            float[] pts = pixelPoints(set);
            float lift = (set.isDrawCirclesEnabled() ? set.getCircleRadius() : 0f) + Utils.convertDpToPixel(4f);
            for (int i = 0; i < pts.length / 2; i++) {
                if (!mViewPortHandler.isInBoundsX(pts[i * 2])) {
                    continue;
                }
                String text = set.getValueFormatter().getFormattedValue(set.getEntryForIndex(i).getY());
                if (text != null && !text.isEmpty()) {
                    c.drawText(text, pts[i * 2], pts[i * 2 + 1] - lift, mValuePaint);
                }
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData data = mChart.getData();
        if (data == null || indices == null) {
            return;
        }
        for (Highlight h : indices) {
            ILineDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled() || !(set instanceof LineRadarDataSet)) {
                continue;
            }
            LineRadarDataSet<?> lr = (LineRadarDataSet<?>) set;
            float[] p = {h.getX(), h.getY() * mAnimator.getPhaseY()};
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(p);
            // Fixed width and grey paint here; the library uses the set's highlight colour and
            // width, and records the pixel point through setDraw, which this stub never calls.
            mHighlightPaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
            if (lr.isVerticalHighlightIndicatorEnabled()) {
                c.drawLine(p[0], mViewPortHandler.contentTop(), p[0], mViewPortHandler.contentBottom(), mHighlightPaint);
            }
            if (lr.isHorizontalHighlightIndicatorEnabled()) {
                c.drawLine(mViewPortHandler.contentLeft(), p[1], mViewPortHandler.contentRight(), p[1], mHighlightPaint);
            }
        }
    }
}
