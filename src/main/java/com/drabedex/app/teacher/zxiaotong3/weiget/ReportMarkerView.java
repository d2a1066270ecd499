/*
 * A chart marker that shows the highlighted entry's y value in a text bubble above the touched
 * point. It flips below the point when space is short and shifts left near the chart's right edge.
 * Before drawing the bubble it draws two concentric dots at the point itself.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.wangqing.huipai.R;

public class ReportMarkerView extends MarkerView {

    /**
     * Needed only to read the chart width for the right-edge check.
     */
    private Chart chartView;
    private TextView value_text;

    public ReportMarkerView(Context context, Chart chart) {
        this(context, chart, R.drawable.report_marker_bg);
    }

    public ReportMarkerView(Context context, Chart chart, int relId) {
        super(context, R.layout.view_report_marker);
        value_text = findViewById(R.id.value_text);
        value_text.setBackgroundResource(relId);
        chartView = chart;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        super.refreshContent(e, highlight);
        // String.valueOf on the float y value always shows a decimal, so 12 is displayed as
        // "12.0".
        value_text.setText(String.valueOf(e.getY()));
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = super.getOffsetForDrawingAtPoint(posX, posY);
        // Centres the bubble on the point; within half a bubble width of the right edge it moves a
        // further half width left, so its right edge ends at the point.
        offset.x -= getWidth() / 2;
        //边界
        if (posX > (chartView.getWidth() - getWidth() / 2)) {
            offset.x -= getWidth() / 2;
        }
        // Puts the bubble 16px above the point; if there is less than its height plus 16px above,
        // it is placed 16px below the point instead.
        offset.y = offset.y - getHeight() - 16;
        //边界
        if (posY < (getHeight() + 16)) {
            offset.y = 16;
        }
        return offset;
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // The Paint is reused for both circles: radius 14 first, then radius 7 on top, and then
        // the bubble itself.
        Paint paint_b = new Paint();
        //设置颜色
        paint_b.setColor(Color.parseColor("#9648A936"));
        //绘制边框
        canvas.drawCircle(posX, posY, 14, paint_b);
        //设置颜色
        paint_b.setColor(Color.parseColor("#FFFFF45C"));
        //绘制边框
        canvas.drawCircle(posX, posY, 7, paint_b);
        super.draw(canvas, posX, posY);
    }
}
