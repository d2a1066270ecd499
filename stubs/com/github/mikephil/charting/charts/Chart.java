// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): written from the app's callers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Base of all charts: holds the data, the parts (x axis, legend, description, marker), the
 * offsets around the content area, the no-data text, animation and highlighting, and draws in
 * onDraw. Subclasses lay out and draw their own kind of chart.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    /** getPaint: the paint of the no-data text. */
    public static final int PAINT_INFO = 7;
    /** getPaint: the paint of the description text. */
    public static final int PAINT_DESCRIPTION = 11;

    protected T mData;
    /**
     * MPAndroidChart's default no-data text is an English sentence. This stub starts with a
     * different string, so a chart left at the default shows other text than the library would.
     */
    protected String mNoDataText = "暂无数据";
    protected Paint mInfoPaint;
    protected Paint mDescPaint;
    protected Paint mLegendPaint;
    protected XAxis mXAxis;
    protected Legend mLegend;
    protected Description mDescription;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected DataRenderer mRenderer;
    protected IMarker mMarker;
    protected Highlight[] mIndicesToHighlight;

    protected boolean mTouchEnabled = true;
    protected boolean mHighlightPerTapEnabled = true;
    protected boolean mDrawMarkers = true;

    /** Extra offsets in dp, added to the computed ones (may be negative). */
    protected float mExtraTopOffset = 0f;
    protected float mExtraRightOffset = 0f;
    protected float mExtraBottomOffset = 0f;
    protected float mExtraLeftOffset = 0f;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        Utils.init(getContext());
        setWillNotDraw(false);
        mAnimator = new ChartAnimator(new Runnable() {
            @Override
            public void run() {
                postInvalidateOnAnimation();
            }
        });
        mXAxis = new XAxis();
        mLegend = new Legend();
        mDescription = new Description();
        mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
        mDescPaint.setTextSize(Utils.convertDpToPixel(8f));
        mLegendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    // ---- data ----

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        if (mData != null) {
            mData.calcMinMax();
        }
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Drops the data, so the no-data text shows. */
    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.calcMinMax();
        }
        invalidate();
    }

    // ---- settings ----

    public void setNoDataText(String text) {
        mNoDataText = text;
        invalidate();
    }

    public void setNoDataTextColor(int color) {
        mInfoPaint.setColor(color);
        invalidate();
    }

    public void setNoDataTextTypeface(Typeface typeface) {
        mInfoPaint.setTypeface(typeface);
        invalidate();
    }

    public Paint getPaint(int which) {
        switch (which) {
            case PAINT_INFO:
                return mInfoPaint;
            case PAINT_DESCRIPTION:
                return mDescPaint;
            default:
                return null;
        }
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    public void setExtraTopOffset(float offsetDp) {
        mExtraTopOffset = offsetDp;
        invalidate();
    }

    public float getExtraTopOffset() {
        return mExtraTopOffset;
    }

    public void setExtraRightOffset(float offsetDp) {
        mExtraRightOffset = offsetDp;
        invalidate();
    }

    public float getExtraRightOffset() {
        return mExtraRightOffset;
    }

    public void setExtraBottomOffset(float offsetDp) {
        mExtraBottomOffset = offsetDp;
        invalidate();
    }

    public float getExtraBottomOffset() {
        return mExtraBottomOffset;
    }

    public void setExtraLeftOffset(float offsetDp) {
        mExtraLeftOffset = offsetDp;
        invalidate();
    }

    public float getExtraLeftOffset() {
        return mExtraLeftOffset;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    public void setRenderer(DataRenderer renderer) {
        if (renderer != null) {
            mRenderer = renderer;
        }
        invalidate();
    }

    public IMarker getMarker() {
        return mMarker;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
        invalidate();
    }

    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
    }

    /** Runs the grow-in animation: x over durationMillisX, y over durationMillisY (0 = none). */
    public void animateXY(int durationMillisX, int durationMillisY) {
        mAnimator.animateXY(durationMillisX, durationMillisY);
    }

    // ---- highlighting ----

    /** Highlights the entry of data set dataSetIndex whose x is nearest to x. */
    public void highlightValue(float x, int dataSetIndex) {
        Highlight h = null;
        if (mData != null && dataSetIndex >= 0 && dataSetIndex < mData.getDataSetCount()) {
            Entry e = entryNearestX(mData.getDataSets().get(dataSetIndex), x);
            if (e != null) {
                h = new Highlight(e.getX(), e.getY(), dataSetIndex);
            }
        }
        highlightValue(h);
    }

    public void highlightValue(Highlight highlight) {
        mIndicesToHighlight = highlight == null ? null : new Highlight[]{highlight};
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    protected static Entry entryNearestX(IDataSet<? extends Entry> set, float x) {
        Entry best = null;
        float bestDist = Float.MAX_VALUE;
        List<? extends Entry> values = set.getValues();
        for (Entry e : values) {
            float d = Math.abs(e.getX() - x);
            if (d < bestDist) {
                bestDist = d;
                best = e;
            }
        }
        return best;
    }

    /** The pixel point of a highlight, or null when this chart draws no markers. */
    protected float[] getMarkerPosition(Highlight highlight) {
        // MPAndroidChart returns the highlight's stored draw point here. This stub returns null,
        // so a chart that does not override this method never shows a marker.
        return null;
    }

    /** Highlights what lies under a touched pixel; charts without touch highlighting ignore it. */
    protected void highlightAtPixel(float x, float y) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        // Unlike MPAndroidChart, which passes touches to a gesture-based listener and highlights
        // on a detected single tap, this stub treats every ACTION_UP as a tap. That includes the
        // end of a drag. It offers no panning, zooming or fling.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (isHighlightPerDragEnabled()) {
                    highlightAtPixel(event.getX(), event.getY());
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mHighlightPerTapEnabled) {
                    highlightAtPixel(event.getX(), event.getY());
                }
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    protected boolean isHighlightPerDragEnabled() {
        return false;
    }

    // ---- drawing ----

    /** Fills the space offered; where the space is unbounded (e.g. in a scroll view), 200dp. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MPAndroidChart asks for 50dp and resolves that against the spec, so under wrap_content
        // it stays 50dp. This stub instead takes the whole size of an AT_MOST spec, ignores the
        // suggested minimum size, and gives 200dp only when the spec is UNSPECIFIED.
        int fallback = (int) Utils.convertDpToPixel(200f);
        setMeasuredDimension(sizeFor(widthMeasureSpec, fallback), sizeFor(heightMeasureSpec, fallback));
    }

    private int sizeFor(int spec, int fallback) {
        if (MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED) {
            return fallback;
        }
        return MeasureSpec.getSize(spec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        // MPAndroidChart shows the no-data text only when the data is null. This stub also shows
        // it when data is set but holds no entries, and it centres the text vertically by adding
        // half the text height rather than using the centre as the baseline.
        if (isEmpty()) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                canvas.drawText(mNoDataText, getWidth() / 2f,
                        getHeight() / 2f + Utils.calcTextHeight(mInfoPaint, mNoDataText) / 2f, mInfoPaint);
            }
            return;
        }
        // Min/max and offsets are recomputed on every draw here. The library does that work when
        // data is set or notifyDataSetChanged is called, not in each onDraw.
        mData.calcMinMax();
        calculateOffsets();
        drawChart(canvas);
        drawMarkers(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
    }

    /** Works out the axes and the content rectangle for the current data and size. */
    protected abstract void calculateOffsets();

    /** Draws axes, data and values. */
    protected abstract void drawChart(Canvas canvas);

    protected float legendHeight() {
        if (!mLegend.isEnabled() || mData == null) {
            return 0f;
        }
        mLegendPaint.setTextSize(mLegend.getTextSize());
        return Utils.calcTextHeight(mLegendPaint, "Ag") + mLegend.getYOffset() * 2;
    }

    protected void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled() || mData == null) {
            return;
        }
        mLegendPaint.setTextSize(mLegend.getTextSize());
        mLegendPaint.setTypeface(mLegend.getTypeface());
        float textHeight = Utils.calcTextHeight(mLegendPaint, "Ag");
        float form = textHeight;
        float x = mLegend.getXOffset();
        float baseline = getHeight() - mLegend.getYOffset();
        // Unlike MPAndroidChart's legend renderer, this draws one unwrapped row of square forms
        // from the bottom-left corner. Data sets with an empty or null label get no entry.
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            String label = set.getLabel();
            if (label == null || label.isEmpty()) {
                continue;
            }
            mLegendPaint.setColor(set.getColor());
            canvas.drawRect(x, baseline - form, x + form, baseline, mLegendPaint);
            x += form + form / 2;
            mLegendPaint.setColor(mLegend.getTextColor());
            canvas.drawText(label, x, baseline, mLegendPaint);
            x += mLegendPaint.measureText(label) + form;
        }
    }

    protected void drawDescription(Canvas canvas) {
        String text = mDescription.getText();
        if (!mDescription.isEnabled() || text.isEmpty()) {
            return;
        }
        mDescPaint.setColor(mDescription.getTextColor());
        if (mDescription.getTypeface() != null) {
            mDescPaint.setTypeface(mDescription.getTypeface());
        }
        canvas.drawText(text, getWidth() - mDescription.getXOffset(),
                getHeight() - mDescription.getYOffset() - legendHeight(), mDescPaint);
    }

    protected void drawMarkers(Canvas canvas) {
        if (mMarker == null || !mDrawMarkers || mIndicesToHighlight == null || mData == null) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || set.getEntryCount() == 0) {
                continue;
            }
            Entry e = entryNearestX(set, h.getX());
            if (e == null) {
                continue;
            }
            // Not yet reached by the x animation.
            int index = set.getValues().indexOf(e);
            if (index > set.getEntryCount() * mAnimator.getPhaseX()) {
                continue;
            }
            float[] pos = getMarkerPosition(h);
            if (pos == null || !mViewPortHandler.isInBoundsX(pos[0]) || !mViewPortHandler.isInBoundsY(pos[1])) {
                continue;
            }
            h.setDraw(pos[0], pos[1]);
            mMarker.refreshContent(e, h);
            mMarker.draw(canvas, pos[0], pos[1]);
        }
    }
}
