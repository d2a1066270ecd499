// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): written from the app's callers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/**
 * Charts with an x axis and a left and right value axis (line and bar charts): lays out the
 * labels around the content area, draws grid, axes, data, labels and values.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected YAxisRenderer mAxisRendererLeft;
    protected YAxisRenderer mAxisRendererRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;

    protected boolean mScaleEnabled = true;
    protected boolean mDrawGridBackground = false;
    protected boolean mHighlightPerDragEnabled = true;
    /** Smallest offset (dp) around the content area. */
    protected float mMinOffset = 15f;

    protected Paint mGridBackgroundPaint;
    protected Paint mXGridPaint;
    protected Paint mXAxisLinePaint;
    protected Paint mXLabelPaint;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mLeftAxisTransformer.setHorizontal(isHorizontal());
        mRightAxisTransformer.setHorizontal(isHorizontal());
        mAxisRendererLeft = createAxisRenderer(mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = createAxisRenderer(mAxisRight, mRightAxisTransformer);
        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mXGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mXGridPaint.setStyle(Paint.Style.STROKE);
        mXAxisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mXAxisLinePaint.setStyle(Paint.Style.STROKE);
        mXLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    protected YAxisRenderer createAxisRenderer(YAxis axis, Transformer transformer) {
        return new YAxisRenderer(mViewPortHandler, axis, transformer);
    }

    /** Horizontal bar charts run x up the side and the values across. */
    protected boolean isHorizontal() {
        return false;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
    }

    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    public void setRendererLeftYAxis(YAxisRenderer renderer) {
        mAxisRendererLeft = renderer;
        invalidate();
    }

    public void setRendererRightYAxis(YAxisRenderer renderer) {
        mAxisRendererRight = renderer;
        invalidate();
    }

    /** Pinch and double-tap zoom are not offered; the flag is kept for callers. */
    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return mScaleEnabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
        invalidate();
    }

    public void setMinOffset(float minOffsetDp) {
        mMinOffset = minOffsetDp;
        invalidate();
    }

    public float getMinOffset() {
        return mMinOffset;
    }

    public boolean isHighlightPerDragEnabled() {
        return mHighlightPerDragEnabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    // ---- layout ----

    /** Extra room on the x range (bars need half a bar on each side). */
    protected float xRangeSpace() {
        return 0f;
    }

    protected float axisDataMin(YAxis.AxisDependency dependency) {
        float min = Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getAxisDependency() == dependency && set.getEntryCount() > 0) {
                min = Math.min(min, set.getYMin());
            }
        }
        return min == Float.MAX_VALUE ? mData.getYMin() : min;
    }

    protected float axisDataMax(YAxis.AxisDependency dependency) {
        float max = -Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getAxisDependency() == dependency && set.getEntryCount() > 0) {
                max = Math.max(max, set.getYMax());
            }
        }
        return max == -Float.MAX_VALUE ? mData.getYMax() : max;
    }

    protected void calcYAxis(YAxis axis) {
        float min = axisDataMin(axis.getAxisDependency());
        float max = axisDataMax(axis.getAxisDependency());
        // The padding is a fixed 10% of the data range, added before the axis computes its range.
        // MPAndroidChart instead takes top and bottom space percentages from the axis itself.
        // Example: data from 0 to 50 gives space 5, so the axis is asked for -5 to 55, or 0 to 55
        // when startsAtZero holds.
        float space = Math.abs(max - min) * 0.1f;
        axis.calculate(startsAtZero() ? Math.min(0f, min) : min - space, max + space);
    }

    /** Bar charts always include 0 in their value range. */
    protected boolean startsAtZero() {
        return false;
    }

    protected void applyXLabelPaint() {
        mXLabelPaint.setTextSize(mXAxis.getTextSize());
        mXLabelPaint.setColor(mXAxis.getTextColor());
        mXLabelPaint.setTypeface(mXAxis.getTypeface());
    }

    @Override
    protected void calculateOffsets() {
        float space = xRangeSpace();
        mXAxis.calculate(mData.getXMin() - space, mData.getXMax() + space);
        calcYAxis(mAxisLeft);
        calcYAxis(mAxisRight);

        float min = Utils.convertDpToPixel(mMinOffset);
        float left = min + Utils.convertDpToPixel(mExtraLeftOffset);
        float top = min + Utils.convertDpToPixel(mExtraTopOffset);
        float right = min + Utils.convertDpToPixel(mExtraRightOffset);
        float bottom = min + Utils.convertDpToPixel(mExtraBottomOffset) + legendHeight();

        applyXLabelPaint();
        String longest = mXAxis.getLongestLabel();
        mXAxis.mLabelWidth = Utils.calcTextWidth(mXLabelPaint, longest);
        mXAxis.mLabelHeight = Utils.calcTextHeight(mXLabelPaint, "Q");
        boolean xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        boolean first = pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED;
        boolean second = pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED;
        if (isHorizontal()) {
            float need = mXAxis.mLabelWidth + mXAxis.getXOffset();
            if (xLabels && first) {
                left += need;
            }
            if (xLabels && second) {
                right += need;
            }
            top += mAxisRendererLeft.requiredSpace();
            bottom += mAxisRendererRight.requiredSpace();
        } else {
            float need = mXAxis.mLabelHeight + mXAxis.getYOffset();
            if (xLabels && first) {
                bottom += need;
            }
            if (xLabels && second) {
                top += need;
            }
            left += mAxisRendererLeft.requiredSpace();
            right += mAxisRendererRight.requiredSpace();
        }
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange,
                mAxisLeft.mAxisMinimum, mAxisLeft.mAxisRange);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange,
                mAxisRight.mAxisMinimum, mAxisRight.mAxisRange);
    }

    // ---- drawing ----

    @Override
    protected void drawChart(Canvas canvas) {
        if (mDrawGridBackground) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        drawXGridLines(canvas);
        mAxisRendererLeft.renderGridLines(canvas);
        mAxisRendererRight.renderGridLines(canvas);

        int save = canvas.save();
        float pad = Utils.convertDpToPixel(2f);
        // The clip reaches 2dp past the content rectangle on every side, where MPAndroidChart
        // clips data to the content rectangle itself.
        canvas.clipRect(mViewPortHandler.contentLeft() - pad, mViewPortHandler.contentTop() - pad,
                mViewPortHandler.contentRight() + pad, mViewPortHandler.contentBottom() + pad);
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        canvas.restoreToCount(save);

        // Axis lines are drawn after the data, on top of it. MPAndroidChart draws them before the
        // data. Values are also drawn last here, without a clip.
        drawXAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);
        drawXLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);
        if (mRenderer != null) {
            mRenderer.drawValues(canvas);
        }
    }

    /** Pixel position along the x direction of x axis label i. */
    private float xLabelPixel(int i) {
        return mLeftAxisTransformer.xValueToPixel(mXAxis.mEntries[i]);
    }

    protected void drawXGridLines(Canvas canvas) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) {
            return;
        }
        mXGridPaint.setColor(mXAxis.getGridColor());
        mXGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float p = xLabelPixel(i);
            if (isHorizontal()) {
                canvas.drawLine(mViewPortHandler.contentLeft(), p, mViewPortHandler.contentRight(), p, mXGridPaint);
            } else {
                canvas.drawLine(p, mViewPortHandler.contentTop(), p, mViewPortHandler.contentBottom(), mXGridPaint);
            }
        }
    }

    protected void drawXAxisLine(Canvas canvas) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) {
            return;
        }
        mXAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        mXAxisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        boolean first = pos != XAxis.XAxisPosition.TOP && pos != XAxis.XAxisPosition.TOP_INSIDE;
        boolean second = pos != XAxis.XAxisPosition.BOTTOM && pos != XAxis.XAxisPosition.BOTTOM_INSIDE;
        float l = mViewPortHandler.contentLeft();
        float r = mViewPortHandler.contentRight();
        float t = mViewPortHandler.contentTop();
        float b = mViewPortHandler.contentBottom();
        if (isHorizontal()) {
            if (first) {
                canvas.drawLine(l, t, l, b, mXAxisLinePaint);
            }
            if (second) {
                canvas.drawLine(r, t, r, b, mXAxisLinePaint);
            }
        } else {
            if (first) {
                canvas.drawLine(l, b, r, b, mXAxisLinePaint);
            }
            if (second) {
                canvas.drawLine(l, t, r, t, mXAxisLinePaint);
            }
        }
    }

    protected void drawXLabels(Canvas canvas) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        applyXLabelPaint();
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        float textHeight = mXAxis.mLabelHeight;
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            String text = mXAxis.getFormattedLabel(i);
            if (text.isEmpty()) {
                continue;
            }
            float p = xLabelPixel(i);
            if (isHorizontal()) {
                if (p < mViewPortHandler.contentTop() - 1 || p > mViewPortHandler.contentBottom() + 1) {
                    continue;
                }
                float y = p + textHeight / 2f;
                drawHorizontalXLabel(canvas, text, y, pos);
            } else {
                if (!mViewPortHandler.isInBoundsX(p)) {
                    continue;
                }
                float x = p;
                if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                    float half = mXLabelPaint.measureText(text) / 2f;
                    if (i == mXAxis.mEntryCount - 1 && x + half > getWidth()) {
                        x = getWidth() - half;
                    } else if (i == 0 && x - half < 0) {
                        x = half;
                    }
                }
                drawVerticalXLabel(canvas, text, x, pos, textHeight);
            }
        }
    }

    private void drawHorizontalXLabel(Canvas canvas, String text, float y, XAxis.XAxisPosition pos) {
        float off = mXAxis.getXOffset();
        float l = mViewPortHandler.contentLeft();
        float r = mViewPortHandler.contentRight();
        switch (pos) {
            case TOP:
                mXLabelPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(text, r + off, y, mXLabelPaint);
                break;
            case TOP_INSIDE:
                mXLabelPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(text, r - off, y, mXLabelPaint);
                break;
            case BOTTOM_INSIDE:
                mXLabelPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(text, l + off, y, mXLabelPaint);
                break;
            case BOTH_SIDED:
                mXLabelPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(text, r + off, y, mXLabelPaint);
                // fall through: also on the left
            default:
                mXLabelPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(text, l - off, y, mXLabelPaint);
                break;
        }
    }

    private void drawVerticalXLabel(Canvas canvas, String text, float x, XAxis.XAxisPosition pos, float textHeight) {
        mXLabelPaint.setTextAlign(Paint.Align.CENTER);
        float off = mXAxis.getYOffset();
        float t = mViewPortHandler.contentTop();
        float b = mViewPortHandler.contentBottom();
        switch (pos) {
            case TOP:
                canvas.drawText(text, x, t - off, mXLabelPaint);
                break;
            case TOP_INSIDE:
                canvas.drawText(text, x, t + off + textHeight, mXLabelPaint);
                break;
            case BOTTOM_INSIDE:
                canvas.drawText(text, x, b - off, mXLabelPaint);
                break;
            case BOTH_SIDED:
                canvas.drawText(text, x, t - off, mXLabelPaint);
                // fall through: also below
            default:
                canvas.drawText(text, x, b + off + textHeight, mXLabelPaint);
                break;
        }
    }

    // ---- highlighting ----

    @Override
    protected float[] getMarkerPosition(Highlight highlight) {
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null) {
            return null;
        }
        float[] p = {highlight.getX(), highlight.getY() * mAnimator.getPhaseY()};
        getTransformer(set.getAxisDependency()).pointValuesToPixel(p);
        return p;
    }

    /** Highlights the entry nearest (in pixels) to the touched point, of any highlightable set. */
    @Override
    protected void highlightAtPixel(float x, float y) {
        // Any touch on a chart with highlightable entries highlights the nearest one, however far
        // away it is. MPAndroidChart's highlighter drops candidates beyond its maximum highlight
        // distance and picks by x value before pixel distance.
        Highlight best = null;
        float bestDist = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!set.isHighlightEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            Transformer trans = getTransformer(set.getAxisDependency());
            Entry e = entryNearestX(set, trans.pixelToXValue(isHorizontal() ? y : x));
            if (e == null) {
                continue;
            }
            float[] p = {e.getX(), e.getY()};
            trans.pointValuesToPixel(p);
            float dist = (float) Math.hypot(p[0] - x, p[1] - y);
            if (dist < bestDist) {
                bestDist = dist;
                best = new Highlight(e.getX(), e.getY(), i);
            }
        }
        highlightValue(best);
    }
}
