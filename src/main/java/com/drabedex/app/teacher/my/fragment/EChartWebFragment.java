/*
 * Draws a two-line chart by building an SVG page as a string and loading it into a WebView. draw
 * runs both when the view is created and when data is set, and does nothing until both exist. Data
 * set before the view appears is therefore drawn once onCreateView runs.
 */
package com.drabedex.app.teacher.my.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.drabedex.app.teacher.my.bean.EchartEntity;

import java.util.List;

/**
 * Web chart of the quietness screen: a line of the current head count against the normal count
 * over time, drawn as an SVG page in a WebView. optionData sets the data, uploadChart redraws it
 * after the caller changed it.
 */
public class EChartWebFragment extends Fragment {
    private WebView webView;
    private EchartEntity dataBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new WebView is made each time the view is created; the fragment keeps only the latest
        // one.
        webView = new WebView(inflater.getContext());
        draw();
        return webView;
    }

    public void optionData(EchartEntity entity) {
        this.dataBean = entity;
        draw();
    }

    public EchartEntity getDataBean() {
        return dataBean;
    }

    public void uploadChart(EchartEntity entity) {
        optionData(entity);
    }

    private void draw() {
        if (webView == null || dataBean == null) return;
        webView.loadDataWithBaseURL(null, chartHtml(dataBean), "text/html", "utf-8", null);
    }

    /** An SVG line chart, 100 x 60 units, scaled to the page width. */
    static String chartHtml(EchartEntity entity) {
        List<Integer> current = entity.getCurrentValue();
        List<Integer> normal = entity.getNormalValue();
        List<String> times = entity.getDateTime();
        // max starts at 1, so the division in polyline never meets zero, and null values count as
        // 0. For example, current values 10 and 40 with normal value 20 give max 40.
        int max = 1;
        if (current != null) for (Integer v : current) max = Math.max(max, v == null ? 0 : v);
        if (normal != null) for (Integer v : normal) max = Math.max(max, v == null ? 0 : v);
        StringBuilder sb = new StringBuilder();
        sb.append("<html><body style='margin:0'><svg viewBox='0 0 100 66' width='100%'>");
        // Normal is added first, so the current line is painted over it where the two cross.
        sb.append(polyline(normal, max, "#999999"));
        sb.append(polyline(current, max, "#FF8A00"));
        if (times != null && times.size() > 0) {
            // Labels share the x spacing of the lines: 5 times give step 25 and x at 0, 25, 50, 75
            // and 100, while a single time sits at 0. The y of 65 falls in the strip below the
            // lines, which reach down to 60 in the 66-unit-high view box.
            float step = times.size() > 1 ? 100f / (times.size() - 1) : 0f;
            for (int i = 0; i < times.size(); i++) {
                sb.append("<text x='").append(i * step).append("' y='65' font-size='3'>")
                        .append(times.get(i)).append("</text>");
            }
        }
        sb.append("</svg></body></html>");
        return sb.toString();
    }

    private static String polyline(List<Integer> values, int max, String color) {
        if (values == null || values.isEmpty()) return "";
        StringBuilder points = new StringBuilder();
        float step = values.size() > 1 ? 100f / (values.size() - 1) : 0f;
        for (int i = 0; i < values.size(); i++) {
            int v = values.get(i) == null ? 0 : values.get(i);
            // y puts the top value at 0 and zero at 60: with max 40, v of 10 gives 60 - 15 = 45.
            points.append(i * step).append(',').append(60f - 60f * v / max).append(' ');
        }
        return "<polyline fill='none' stroke='" + color + "' stroke-width='0.6' points='" + points.toString().trim() + "'/>";
    }
}
