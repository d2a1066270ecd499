/*
 * Keeps http and https links inside the app's WebView and passes every other scheme to the system
 * as an ACTION_VIEW intent.
 */
package com.drabedex.app.teacher.utilitys;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 文章页的 WebViewClient：http(s) 链接在本 WebView 打开，其他协议（tel:、mailto: 等）交给系统。
 */
public class CustomWebViewClient extends WebViewClient {

    private final WebView webView;
    private final Activity activity;

    public CustomWebViewClient(WebView webView, Activity activity) {
        this.webView = webView;
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            // Loads into the WebView given to the constructor, not into the view parameter.
            webView.loadUrl(url);
            return true;
        }
        try {
            // When no app can handle the scheme, the exception becomes a toast instead of a crash.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            ToastUtile.showText(activity, "无法打开链接");
        }
        // Returns true on every path, so the WebView never loads a URL on its own.
        return true;
    }
}
