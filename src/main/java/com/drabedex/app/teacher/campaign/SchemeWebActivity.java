/*
 * Shows a fixed HTML page from the app's assets in a WebView and lets that page fetch a content
 * string passed in by the caller. startActivity records an analytics event named by pageName, puts
 * the string in the intent under CONTENT and launches the screen. initData reads it back into
 * content. initView sets up the WebView and exposes this activity to the page's script as "app",
 * so the page can pull the string through getHtmlBody. content stays null if the extra was never
 * supplied.
 */
package com.drabedex.app.teacher.campaign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;

public class SchemeWebActivity extends BasicKActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.img_back)
    ImageView imgBack;

    /**
     * One key shared by startActivity, which writes the extra, and initData, which reads it, so
     * both sides always use the same name.
     */
    private final  static String CONTENT = "CONTENT";
    private String content;
    @Override
    protected void initData() {
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, and getHtmlBody then hands that
        // null to the page.
        content = intent.getStringExtra(CONTENT);
    }

    public  static void startActivity(Context context,String finalContent,String pageName){
        // The analytics event id is the caller's pageName, so each entry point can be counted
        // separately.
        MobclickAgent.onEvent(context,pageName);
        Intent intent = new Intent(context, SchemeWebActivity.class);
        intent.putExtra(CONTENT,finalContent);
        context.startActivity(intent);
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(getResources().getString(R.string.activity_scheme));

        //设置WebViewClient
        webView.setWebViewClient(new WebViewClient());

        /**
         * 注册一个对象给 WebView 的 JS 使用
         * 第一个参数：要与JS交互的对象
         * 第二个参数：交互对象的名字（可以任取，但后续JS调用该对象的方法时，要以它作为对象名）
         */
        webView.addJavascriptInterface(this, "app");

        // Lets the WebView take focus when touched, so input elements on the page can get it.
        webView.requestFocusFromTouch();
        webView.getSettings().setDomStorageEnabled(true);
        // Together with the overview mode on the next line, this lays the page out on a wide
        // viewport and then zooms out so it fits the screen width.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);


        webView.getSettings().setDisplayZoomControls(true);
        webView.getSettings().setSupportZoom(true);

        webView.getSettings().setLoadsImagesAutomatically(true);

        webView.getSettings().setAllowFileAccess(true);//允许访问文件

        webView.getSettings().setDefaultTextEncodingName("utf-8");

        //设置可用js
        webView.getSettings().setJavaScriptEnabled(true);

        // Script running from file URLs may not read other files or content from other origins.
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);

        //设置不可以自动弹窗
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);

        //设置webview不使用缓存
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        //开始加载
        webView.loadUrl("file:///android_asset/activity_scheme.html");
        // Returning true consumes every long press, so the WebView's own long-press handling never
        // runs.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

    @Override
    protected int layout() {
        return R.layout.activity_scheme_web;
    }

    //供JS获取内容
    @JavascriptInterface
    public String getHtmlBody() {
        return content;
    }

    /**
     * Both the back and "more" images are routed here; only img_back matches a branch, so a tap on
     * img_more has no effect.
     */
    @OnClick({R.id.img_back, R.id.img_more})
    @Optional
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_back) {
            onBackPressed();
        }
    }

    @Override
    protected int pageId() {
        return 125;
    }

    @Override
    protected void netError(RequestErrorBean requestErrorBean) {

    }
}
