/*
 * Base screen that shows a web shop page in a WebView and ties it to native login, payment and
 * video screens. Subclasses supply only the start address through visitUrl. The page calls into
 * this activity through the JavaScript interface named bridge, and native results flow back as
 * JavaScript calls (payCall, loginCall) triggered by EventBus events. The activity registers on
 * EventBus in onCreate and unregisters in onDestroy, so events reach it only while it exists;
 * links to other hosts or to non-http schemes are handed to the system instead of loading in the
 * page.
 */
package com.drabedex.app.teacher.shopping;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.wangqing.huipai.wxapi.WxPaySuccessEvent;
import com.drabedex.app.teacher.login.LoginActivity;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.UMHybrid;
import com.drabedex.app.teacher.utilitys.VirtualIdUtilitys;
import com.drabedex.app.teacher.video.activity.VideoSpecialActivity;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;

@Deprecated
public abstract class BasicShoppingActivity extends Activity {
    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    @BindView(R.id.recruit_text_back)
    TextView recruitTextBack;
    @BindView(R.id.recruit_tv_title)
    TextView recruitTvTitle;
    @BindView(R.id.recruit_img_upclose)
    TextView recruitImgUpclose;
    @BindView(R.id.page_close)
    ImageView pageClose;
    @BindView(R.id.recruit_public_title)
    AutoRelativeLayout recruitPublicTitle;
    @BindView(R.id.loding_b)
    AutoRelativeLayout lodingB;

    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_shopping);
        // The layout must be set before ButterKnife.bind, because binding looks up views in it;
        // EventBus registration follows so payment and login events can reach this instance.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        lodingB.setBackgroundColor(getResources().getColor(R.color.white));
        // Runs only after binding, because loadWebView uses the bound webView.
        loadWebView();
        MobclickAgent.setSessionContinueMillis(1000);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);

        KeyBoardListener.getInstance(this).init();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Called from page script through bridge; a stored userId of -1 becomes an empty string, so
     * the page receives JSON with an empty id plus the stored virtual id.
     */
    @JavascriptInterface
    public String receiveUserId() {
        long userId = MySPreferences.getLong("userId");
        String userIdText = "";
        if (userId != -1) {
            userIdText = String.valueOf(userId);
        }
        WebUserInfoBean bean = new WebUserInfoBean(userIdText, MySPreferences.getStringData("generateVirtualId"));
        return new Gson().toJson(bean);
    }

    public void loadWebView() {
        // This plain client is replaced a few lines later by webViewClient, which holds the link
        // handling and the page-finish handling.
        webView.setWebViewClient(new WebViewClient());
        // Exposes only the methods marked @JavascriptInterface (receiveUserId, login, pay,
        // pushVod) to the page, under the name bridge.
        webView.addJavascriptInterface(this, "bridge");
        webView.requestFocusFromTouch();
        WebSettings webSettings = webView.getSettings();
        webView.setWebViewClient(webViewClient);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDisplayZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        //支持js
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // The start page is loaded inside this callback, so nothing shows until the virtual-id
        // lookup reports back.
        VirtualIdUtilitys.getVirtualId(this, new VirtualIdUtilitys.OnObtainVId() {
            @Override
            public void obtain(String virtualId) {
                webView.loadUrl(visitUrl());
            }
        });
    }

    protected abstract String visitUrl();

    /**
     * Compares hosts ignoring case; if visitUrl has no host, the result is false and every link is
     * treated as foreign.
     */
    private boolean isSameHost(String url) {
        String host = Uri.parse(visitUrl()).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(url).getHost());
    }

    @JavascriptInterface
    public void login() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    @JavascriptInterface
    public void pay(String orderNo) {
        Intent intent = new Intent(this, ShoppingPayActivity.class);
        // The order screen gets a fixed price of "0" and the current local time formatted as
        // yyyy-MM-dd HH:mm:ss.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        intent.putExtra("price", "0");
        intent.putExtra("time", sdf.format(new Date()));
        intent.putExtra("orderNo", orderNo);
        startActivity(intent);
    }


    public void payCall(int resultIndex) {
        // Passes the result number into the page's payCall function; the returned value is
        // ignored.
        webView.evaluateJavascript("javascript:payCall(" + resultIndex + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {

            }
        });

    }

    @JavascriptInterface
    public void pushVod(String itemId) {
        Intent intent = new Intent(this, VideoSpecialActivity.class);

        intent.putExtra("id", itemId);
        startActivity(intent);
    }

    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            Log.e("fjdlsjflsdjfls", "onPageFinished: " + url);
            // Runs after every finished page, including pages reached by links; the index page
            // also starts an analytics page record.
            view.loadUrl("javascript:setWebViewFlag()");
            if (url != null && url.endsWith("/index.html"))
                MobclickAgent.onPageStart("index.html");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                Log.d("UMHybrid", "shouldOverrideUrlLoading url:" + url);
                String decodedUrl = URLDecoder.decode(url, "UTF-8");
                UMHybrid.getInstance(BasicShoppingActivity.this).execute(decodedUrl, view);
                // The decoded URL goes to UMHybrid first. A link that is not http(s), or whose
                // host differs from visitUrl's, then opens through the system and returns true;
                // same-host http links return false so the WebView loads them itself.
                if (!url.startsWith("http") || !isSameHost(url)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                // Any failure, such as bad encoding or no app able to open the link, falls through
                // to false, letting the WebView try the URL itself.
                e.printStackTrace();
            }
            return false;
        }
    };


    @Override
    public void onBackPressed() {
        // Back first walks the page history and leaves the activity only when no history is left.
        if(webView.canGoBack()){
            webView.goBack();
        }else {
            super.onBackPressed();
        }
    }

    /**
     * 支付回调
     */
    @Subscribe
    public void onEvent(PaymentEvent event) {
        // Only 2 shows a failure toast, but every value is forwarded to the page.
        if (event.getSuc() == 2) {
            ToastUtile.showText(this, "支付失败");
        }
        Log.e("SMA___AAAA==", "支付支付回调PaymentEvent: " + event.getSuc());
        payCall(event.getSuc());
    }

    @Subscribe
    public void onEvent(WxPaySuccessEvent event) {

        // A WxPaySuccessEvent always reports result 1 to the page.
        payCall(1);
    }

    @Subscribe
    public void onEvent(LoginSuccessEvent event) {
        Log.e("userId:11111111111111", "Localhost:" + MySPreferences.getLong("userId"));
        // The user id is wrapped in quotes so the page's loginCall receives it as a string.
        webView.evaluateJavascript("javascript:loginCall('" + MySPreferences.getLong("userId") + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Optional
    @OnClick({R.id.recruit_text_back, R.id.page_close, R.id.recruit_img_back})
    public void onViewClicked(View view) {
        // Both back controls share the back-key path, while page_close finishes the activity
        // regardless of page history.
        switch (view.getId()) {
            case R.id.recruit_text_back:
            case R.id.recruit_img_back:
            onBackPressed();
                break;
            case R.id.page_close:
            finish();
                break;
            default:
                break;
        }
    }
}
