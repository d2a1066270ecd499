/*
 * Opens one H5 page inside a WebView and links it to the app. onCreate reads the URL and the
 * serialized settings from the Intent and falls back to default settings. initView then builds the
 * views and the bridge, the settings are applied to the title bar, and only then is the URL
 * loaded. The page reaches back through the InteractiveWebInterface methods, and setTitle and
 * onBack post their work to the UI thread. A back press either closes the screen (backIsClose) or
 * is passed to the bridge; onBack(true) then walks the WebView history or finishes. Resume, stop
 * and destroy are forwarded to the bridge, and finish reports RESULT_OK when the settings ask for
 * a refresh.
 */
package com.drabedex.app.teacher.activity.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.wangqing.huipai.R;

/**
 * The app's H5 screen: opens the URL extra (WebOpenManager.URL) with the page options
 * (WebOpenManager.WEB_ACTIVITY_SETTINGS), and joins the page to the app through the
 * InteractiveWeb bridge (named "bridge" in the page). Back goes back through the page's history;
 * the close button and backIsClose close the screen.
 */
public class MultipurposeWebActivity extends StatisticsActivity implements InteractiveWebInterface {

    /**
     * These views are found in initView and are null until it has run.
     */
    protected WebView webView;
    protected ProgressBar progressBar;
    protected ImageView backImg;
    protected ImageView closeImg;
    protected TextView titleText;
    protected TextView rightText;
    protected ImageView rightImg;

    /**
     * Created in initView. onResume, onStop, onBackPressed, onViewClicked and onDestroy use it
     * without a null check, so initView must run in onCreate first.
     */
    protected InteractiveWeb interactiveWeb;
    /**
     * Not null after onCreate, which puts a default in its place; webAppSetting replaces it with
     * any non-null settings it receives.
     */
    protected WebActivitySettings webActivitySettings;
    protected String url;

    /**
     * Openers for the H5 pages (openNewPage, openExchange, …), started for a result.
     */
    public static WebOpenManager<MultipurposeWebActivity> startActivity(Activity activity) {
        // Each call builds a fresh opener bound to this activity class.
        return new WebOpenManager<>(activity, MultipurposeWebActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multipurpose_web);
        url = getIntent().getStringExtra(WebOpenManager.URL);
        // Null when the caller passed no settings, hence the default below.
        webActivitySettings = (WebActivitySettings) getIntent().getSerializableExtra(WebOpenManager.WEB_ACTIVITY_SETTINGS);
        if (webActivitySettings == null) {
            webActivitySettings = new WebActivitySettings();
        }
        // Order matters: initView reads getSaveData from the settings, so the default above must
        // come first, and webAppSetting writes to views that initView looks up.
        initView();
        webAppSetting(webActivitySettings);
        // With a null or empty URL nothing loads and the WebView stays blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    protected void initView() {
        webView = findViewById(R.id.web_view);
        progressBar = findViewById(R.id.progress_bar);
        backImg = findViewById(R.id.img_back);
        closeImg = findViewById(R.id.img_close);
        titleText = findViewById(R.id.tv_title);
        rightText = findViewById(R.id.right_text);
        rightImg = findViewById(R.id.right_img);

        // One listener serves the four title bar views; onViewClicked tells them apart by id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        backImg.setOnClickListener(listener);
        closeImg.setOnClickListener(listener);
        rightText.setOnClickListener(listener);
        rightImg.setOnClickListener(listener);

        WebSettings settings = webView.getSettings();
        // JavaScript must be on for the page to call the bridge object registered below.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport plus overview mode fit a wide page to the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Lets page audio and video start without a user tap.
        settings.setMediaPlaybackRequiresUserGesture(false);

        interactiveWeb = new InteractiveWeb(this, webView);
        // The saved data is handed to the bridge before any page loads.
        interactiveWeb.setSaveData(webActivitySettings.getSaveData());
        // Registered before onCreate calls loadUrl, so the first page already sees the object.
        webView.addJavascriptInterface(interactiveWeb, InteractiveWeb.NAME);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String target = request.getUrl().toString();
                // Returning false lets the WebView load http and https itself. Any other scheme,
                // such as tel: or mailto:, goes to the system as ACTION_VIEW, and returning true
                // keeps the WebView from loading it.
                if (target.startsWith("http://") || target.startsWith("https://")) {
                    return false;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
                } catch (Exception ignored) {
                    // No app handles this scheme; the page stays.
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                super.onPageStarted(view, pageUrl, favicon);
                // Runs for every page start, including history steps; subclasses override
                // onWebPageChange to react.
                onWebPageChange(pageUrl);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Progress runs from 0 to 100. The bar hides at 100 and shows again when the next
                // load reports less.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The settings' title wins over the page's own.
                if (TextUtils.isEmpty(webActivitySettings.getTitleText()) && title != null
                        && !title.startsWith("http")) {
                    // Titles beginning with http look like an address and are not shown, so a URL
                    // never lands in the bar.
                    titleText.setText(title);
                }
            }
        });
    }

    /**
     * A new page started loading in the WebView.
     */
    protected void onWebPageChange(String url) {
    }

    /**
     * The back button goes through onBackPressed, so backIsClose and the page's answer apply just
     * as for the system back key. The close button finishes at once, still through finish and its
     * result.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.img_back) {
            onBackPressed();
        } else if (id == R.id.img_close) {
            finish();
        } else if (id == R.id.right_text || id == R.id.right_img) {
            interactiveWeb.rightTextClick();
        }
    }

    @Override
    public void webAppSetting(WebActivitySettings settings) {
        // Null settings are ignored and the bar keeps its state.
        if (settings == null) {
            return;
        }
        webActivitySettings = settings;
        // Set even when empty, so an empty title clears the bar and leaves it for onReceivedTitle
        // to fill.
        titleText.setText(settings.getTitleText());
        closeImg.setVisibility(settings.isCloseShow() ? View.VISIBLE : View.GONE);
        if (TextUtils.isEmpty(settings.getRightText())) {
            rightText.setVisibility(View.GONE);
        } else {
            rightText.setVisibility(View.VISIBLE);
            rightText.setText(settings.getRightText());
            try {
                // Color.parseColor takes forms such as #RRGGBB or #AARRGGBB, for example
                // "#FF0000".
                rightText.setTextColor(Color.parseColor(settings.getRightTextColor()));
            } catch (IllegalArgumentException ignored) {
                // Not a colour string; the layout's colour stays.
            }
        }
    }

    @Override
    public void setTitle(final String title) {
        // Callers may be on any thread, and views may only be touched on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                titleText.setText(title);
            }
        });
    }

    @Override
    public void onBack(final boolean appHandles) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // False means the page dealt with the back press itself, so nothing happens.
                if (!appHandles) {
                    return;
                }
                // With history left, the WebView goes one page back; on the first page, the screen
                // closes.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // backIsClose skips the page history and the bridge entirely.
        if (webActivitySettings.isBackIsClose()) {
            finish();
        } else {
            // The page decides, and its answer comes back through onBack.
            interactiveWeb.onBackPressed();
        }
    }

    @Override
    public void finish() {
        // Callers that asked for the page callback reload their data on RESULT_OK.
        if (webActivitySettings != null && webActivitySettings.isRefresh()) {
            setResult(RESULT_OK);
        }
        super.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The state is 1 while in the foreground and 0 after onStop, and it is set before the
        // matching notice goes to the page.
        interactiveWeb.setAppState(1);
        interactiveWeb.onAppResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        interactiveWeb.setAppState(0);
        interactiveWeb.onAppStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only passes the result on to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The bridge and its JavaScript name are removed before the WebView is destroyed, and the
        // WebView is destroyed before super.onDestroy.
        interactiveWeb.destroy();
        webView.removeJavascriptInterface(InteractiveWeb.NAME);
        webView.destroy();
        super.onDestroy();
    }
}
