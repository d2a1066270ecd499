/*
 * Draws campaign analysis charts in a WebView that loads a local ECharts page. optionData turns
 * the response data into an option map of line series or pie items, serialises it with Gson, and
 * passes it to the page's loadEcharts function through loadOption. If the page is still loading,
 * the JSON is held in pendingOption until onPageFinished sets pageLoaded and sends it.
 */
package com.drabedex.app.teacher.campaign.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.entity.DistanceMapEntity;
import com.drabedex.app.teacher.campaign.bean.response.QueryActivitAnalysisResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 活动分析图表：页面 echart/echarts.html 加载完成后把图表配置交给 loadEcharts 绘制
 */
public class EChartWebFragment extends BasicKFragment {
    private WebView webView;
    /**
     * This is set by onPageFinished. Until then optionData stores its JSON instead of calling the
     * page, because the page's script may not be ready yet.
     */
    private boolean pageLoaded = false;
    /**
     * JSON waiting for the page to finish loading. A second optionData call before then overwrites
     * the first, so only the last chart is drawn.
     */
    private String pendingOption;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_echart_web, container, false);
        webView = view.findViewById(R.id.web_view);
        // Reset for every new view, because each creation loads the page again.
        pageLoaded = false;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                pageLoaded = true;
                // Sends the option stored during loading, then clears it so a later onPageFinished
                // does not send it again.
                if (pendingOption != null) {
                    loadOption(pendingOption);
                    pendingOption = null;
                }
            }
        });
        webView.loadUrl("file:///android_asset/echart/echarts.html");
        return view;
    }

    /**
     * @param type 1 每日浏览/报名/分享折线，2 扫描距离分布饼图，22 报名距离分布饼图，4 当日分时折线
     */
    public void optionData(int type, QueryActivitAnalysisResponse.DataBean data) {
        // With no data, no chart call is made, and the page keeps whatever it already showed.
        if (data == null) {
            return;
        }
        // LinkedHashMap keeps insertion order, so the JSON keys come out as type, then xAxis, then
        // series.
        Map<String, Object> option = new LinkedHashMap<>();
        switch (type) {
            case 1: {
                option.put("type", "line");
                option.put("xAxis", data.getDateList());
                List<Map<String, Object>> series = new ArrayList<>();
                series.add(series("浏览量", data.getBrowseNums()));
                series.add(series("浏览人数", data.getPeopleBrowseNum()));
                series.add(series("报名量", data.getHaveSignNumbers()));
                series.add(series("分享量", data.getActivityShareNums()));
                option.put("series", series);
                break;
            }
            case 4: {
                option.put("type", "line");
                List<String> hours = new ArrayList<>();
                // The x-axis gets one label per entry of getBrowseList. For example, 24 values
                // give the labels 0时 through 23时, and a null list gives an empty axis.
                int count = data.getBrowseList() == null ? 0 : data.getBrowseList().size();
                for (int i = 0; i < count; i++) {
                    hours.add(i + "时");
                }
                option.put("xAxis", hours);
                List<Map<String, Object>> series = new ArrayList<>();
                series.add(series("浏览量", data.getBrowseList()));
                series.add(series("浏览人数", data.getPeopleBrowseList()));
                series.add(series("报名量", data.getSignList()));
                series.add(series("分享量", data.getShareList()));
                option.put("series", series);
                break;
            }
            case 2:
            case 22: {
                // Type 2 uses getDistanceMap and type 22 uses getDistanceJoinMap. If the chosen
                // map is null, the call ends without drawing.
                DistanceMapEntity map = type == 2 ? data.getDistanceMap() : data.getDistanceJoinMap();
                if (map == null) {
                    return;
                }
                option.put("type", "pie");
                List<Map<String, Object>> items = new ArrayList<>();
                items.add(pieItem("0-3km", map.getDistance0_3()));
                items.add(pieItem("3-6km", map.getDistance3_6()));
                items.add(pieItem("6-12km", map.getDistance6_12()));
                items.add(pieItem("12-24km", map.getDistance12_24()));
                items.add(pieItem("24km以上", map.getDistance24()));
                // The six slices always appear in this fixed order. A count of zero still produces
                // a named slice with value 0.
                items.add(pieItem("未知", map.getUnknown()));
                option.put("series", items);
                break;
            }
            // Any other type sends nothing to the page.
            default:
                return;
        }
        // For type 2 the result looks like
        // {"type":"pie","series":[{"name":"0-3km","value":4},...]}.
        String json = new Gson().toJson(option);
        if (pageLoaded) {
            loadOption(json);
        } else {
            pendingOption = json;
        }
    }

    private static Map<String, Object> series(String name, List<Integer> values) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("name", name);
        // A null list becomes an empty array, so the series still appears in the JSON but has no
        // points.
        map.put("data", values == null ? new ArrayList<Integer>() : values);
        return map;
    }

    private static Map<String, Object> pieItem(String name, int value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("name", name);
        map.put("value", value);
        return map;
    }

    private void loadOption(String json) {
        if (webView != null) {
            // The JSON is inserted into the call as a JavaScript object literal, and the result
            // callback is null, so nothing is read back. webView is null before onCreateView, and
            // in that case nothing is sent.
            webView.evaluateJavascript("javascript:loadEcharts(" + json + ")", null);
        }
    }

    @Override
    protected String getPageName() {
        return getClass().getSimpleName();
    }
}
