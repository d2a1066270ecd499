/*
 * Shows an activity's share-fission view in a WebView. It fills the placeholders of
 * BaseUrls.WEB_ACTIVITY_H5 and opens the page's #/fission route. setData supplies the activity id
 * and the mode, but the URL is built only once, in onCreateView, so setData must be called before
 * the view is created.
 */
package com.drabedex.app.teacher.campaign.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.http.BaseUrls;
import com.drabedex.app.teacher.utilitys.MySPreferences;

/**
 * 追踪裂变：用 H5（活动分析页）展示活动的分享裂变关系
 */
public class TrackingFissionFragment extends BasicKFragment {
    /**
     * Stays -1 until setData is called, and is inserted into the URL unchanged.
     */
    private int activityId = -1;
    /**
     * 1 分析详情内嵌，2 全屏
     */
    private int mode = 1;

    public TrackingFissionFragment() {
    }

    public void setData(int activityId, int mode) {
        this.activityId = activityId;
        this.mode = mode;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tracking_fission, container, false);
        WebView webView = view.findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps links opening inside this WebView instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        // Each placeholder is replaced as text. {status} becomes 6, {state} takes mode, {userId}
        // comes from MySPreferences, and {activitId} takes the activity id. The rest, including
        // {activityId}, become 0.
        String url = BaseUrls.WEB_ACTIVITY_H5.replace("{status}", String.valueOf(6))
                .replace("{state}", String.valueOf(mode))
                .replace("{userId}", String.valueOf(MySPreferences.getLong("userId")))
                .replace("{lookId}", String.valueOf(0))
                .replace("{activityId}", String.valueOf(0))
                .replace("{baskId}", String.valueOf(0))
                .replace("{share}", String.valueOf(0))
                .replace("{activitId}", String.valueOf(activityId))
                .replace("{explain}", String.valueOf(0)) + "#/fission";
        webView.loadUrl(url);
        return view;
    }

    @Override
    protected String getPageName() {
        return getClass().getSimpleName();
    }
}
