/*
 * Turns on JavaScript and DOM storage, follows page progress in the bar, lets Back walk the
 * WebView history before closing, and destroys the WebView when the activity ends.
 */
package com.drabedex.app.teacher.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.wangqing.huipai.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * A plain page: loads the "URL" extra in a WebView with a loading bar.
 */
public class CommonWebViewActivity extends StatisticsActivity {

    @BindView(R.id.loading_web_view)
    ProgressBar mProgressBar;
    @BindView(R.id.web_view_common)
    WebView mWebView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web_view);
        // Must follow setContentView, since ButterKnife looks up the annotated views in the
        // inflated layout.
        ButterKnife.bind(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // Setting a WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // The bar hides at 100 and shows again when a later navigation reports lower
                // progress.
                mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        String url = getIntent().getStringExtra("URL");
        // Without a URL extra the page stays blank.
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        mWebView.destroy();
        super.onDestroy();
    }
}
