/*
 * Lets the user pay for a shop order with Alipay or WeChat and checks the result when the user
 * comes back. startActivity passes a transaction number, and iPresenter creates the
 * ShoppingMallPaymentPresenter that the pay buttons call. Each pay tap sets isPayClick. The next
 * onRestart, which usually follows returning from the external payment app, asks the presenter for
 * the payment state and clears the flag. The WebView shows the HTML handed to openAliPay, and
 * webViewClient sends its non-http navigations to other apps.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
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
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.presenter.order.ShoppingMallPaymentPresenter;
import com.drabedex.app.teacher.zxiaotong3.view.order.ShoppingMallPaymentView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 商城支付
 */
public class ShoppingMallPaymentActivity extends BaseActivity<ShoppingMallPaymentPresenter> implements ShoppingMallPaymentView {


    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.ali_icon)
    ImageView aliIcon;
    @BindView(R.id.ali_pay_btn)
    AutoRelativeLayout aliPayBtn;
    @BindView(R.id.wx_icon)
    ImageView wxIcon;
    @BindView(R.id.wx_pay_btn)
    AutoRelativeLayout wxPayBtn;
    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(com.bytedance.sdk.open.aweme.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;


    /**
     * Set by either pay button and consumed by onRestart, so the state is checked at most once per
     * tap.
     */
    private boolean isPayClick = false;

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        tvTitle.setText("选择支付类型");
        aliPayBtn.setBackgroundColor(Color.WHITE);
        wxPayBtn.setBackgroundColor(Color.WHITE);
        initWebView();
    }

    public static void startActivity(Context context, String shoppingTransactionNumber) {
        Intent intent = new Intent(context, ShoppingMallPaymentActivity.class);
        // The key is a literal here, so any reader of this extra must use the exact same string.
        intent.putExtra("INTENT_TRANSACTION_NUMBER", shoppingTransactionNumber);
        context.startActivity(intent);
    }

    @Override
    protected int initView() {
        return R.layout.activity_shopping_mall_payment;
    }

    @Override
    protected ShoppingMallPaymentPresenter iPresenter() {
        return new ShoppingMallPaymentPresenter(this);
    }

    @Override
    protected int pageId() {
        return 173;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only after the activity was stopped. Clearing the flag stops a later
        // return without a new tap from querying the payment state again.
        if (isPayClick) {
            presenter.findPayState();
            isPayClick = false;

        }

    }

    @OnClick({R.id.img_back, R.id.ali_pay_btn, R.id.wx_pay_btn})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.ali_pay_btn:
                presenter.PayAli();
                MobclickAgent.onEvent(this, "TOUCH_13");
                // The flag is set after the presenter call, so it stays false if PayAli throws.
                isPayClick = true;
                break;
            case R.id.wx_pay_btn:
                presenter.PayWx();
                isPayClick = true;
                MobclickAgent.onEvent(this, "TOUCH_14");
                break;
            default:
                break;
        }
    }

    private void initWebView() {
        webView.setWebViewClient(new WebViewClient());
        webView.requestFocusFromTouch();
        webView.setWebViewClient(webViewClient);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDisplayZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        // File access is off here and in both file-URL checks below, while JavaScript and DOM
        // storage are on for the payment page.
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        // With LOAD_NO_CACHE every load goes to the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    /**
     * Hands non-http links (such as the Alipay app scheme) to an external app.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (!url.startsWith("http")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // Clearing the component and selector leaves the intent to be resolved by
                    // action, category and data alone.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("没有安装支付宝");
                }
                // Returning true stops the WebView from trying to load the non-http URL itself.
                return true;
            }
            return false;
        }

    };

    /**
     * View callback from ShoppingMallPaymentView; navigations that the loaded markup triggers then
     * pass through webViewClient.
     */
    @Override
    public void openAliPay(String url) {
        // loadDataWithBaseURL treats the string as HTML content, not as a URL to navigate to, so
        // the argument must be markup.
        webView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);

    }


}
