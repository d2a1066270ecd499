/*
 * Shows one insurance entry: company name, amount, and a total equal to the amount times bt. A
 * WebView loads a bundled HTML page that can read the entry's detail text through a JavaScript
 * bridge named "app". Callers start it with startActivityForResult, passing the entry and bt. The
 * commit button ends with RESULT_OK and the starting intent as data, which InsuranceActivity
 * treats as confirming the tapped row. The details button opens DetailsOfInsuranceActivity for the
 * same entry and keeps this page open.
 */
package com.drabedex.app.teacher.campaign;

import android.app.Activity;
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
import com.drabedex.app.teacher.campaign.bean.entity.InsuranceEntity;
import com.zhy.autolayout.AutoLinearLayout;

public class InsuranceDetialsActivity extends BasicKActivity {

    /**
     * Same key text as InsuranceActivity's constant, but a separate field; both ends of this
     * screen use this one.
     */
    private static final String RESULT_BT = "RESULT_BT";
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.insu_name)
    TextView insuName;
    @BindView(R.id.details_view_btn)
    AutoLinearLayout detailsViewBtn;
    @BindView(R.id.component_text)
    TextView componentText;
    @BindView(R.id.guarantee_time_text)
    TextView guaranteeTimeText;
    @BindView(R.id.count_money_person)
    TextView countMoneyPerson;
    @BindView(R.id.commit_btn)
    TextView commitBtn;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Extra key for the entry; written by startActivityForResult and read by initData, both in
     * this class.
     */
    private static final String INSURANC_EENTITY = "INSURANC_EENTITY";
    private InsuranceEntity insuranceEntity;

    /**
     * Defaults to 0 when the extra is absent, which makes the shown total 0.
     */
    private int bt = 0;

    @Override
    protected int pageId() {
        return 116;
    }

    @Override
    protected void initData() {
        // The entry extra is required: initView and getHtmlBody dereference it without a null
        // check.
        insuranceEntity = (InsuranceEntity) getIntent().getSerializableExtra(INSURANC_EENTITY);
        bt = getIntent().getIntExtra(RESULT_BT, 0);
    }

    public static void startActivityForResult(Activity activity, InsuranceEntity insuranceEntity,
                                              int requestCode, int bt, String eventName) {
        MobclickAgent.onEvent(activity, eventName);
        Intent intent = new Intent(activity, InsuranceDetialsActivity.class);
        intent.putExtra(INSURANC_EENTITY, insuranceEntity);
        intent.putExtra(RESULT_BT, bt);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int layout() {
        return R.layout.activity_insurance_detials;
    }

    @Override
    protected void netError(RequestErrorBean error) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(getResources().getString(R.string.insurance_details));
        webView.setWebViewClient(new WebViewClient());//同页面打开
        // Only methods marked @JavascriptInterface on this activity, here getHtmlBody, are
        // callable from page scripts as app.<name>.
        webView.addJavascriptInterface(this, "app");//加上这一话，允许H5调用Java
        webView.requestFocusFromTouch();//激发web页面的点击事件
        webView.getSettings().setDomStorageEnabled(true);  //开启DOM storage API 功能
        webView.getSettings().setUseWideViewPort(true);//设置webview推荐使用的窗口。使用html重视的<meta>标签
        webView.getSettings().setLoadWithOverviewMode(true);//设置webview加载的页面的模式
        webView.getSettings().setDisplayZoomControls(true); // 设置是否显示缩放按钮，默认是false
        webView.getSettings().setSupportZoom(true); //设置是否支持缩放
        webView.getSettings().setLoadsImagesAutomatically(true);// 自动加载图片
        webView.getSettings().setAllowFileAccess(true);  //设置可以允许访问文件
        webView.getSettings().setDefaultTextEncodingName("utf-8");//设置编码格式
        webView.getSettings().setJavaScriptEnabled(true);//开启Javascript支持
        // js跨域
        webView.getSettings().setAllowFileAccessFromFileURLs(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.loadUrl("file:///android_asset/activity_scheme.html");

        insuName.setText(insuranceEntity.getInsuranceCompany());
        // Formats the per-unit amount into the component string resource.
        componentText.setText(getFormatString(R.string.component, insuranceEntity.getInsuranceMoney()));
        // Total equals amount times bt; an amount of 50 with bt 2 formats 100 into the string.
        countMoneyPerson.setText(getFormatString(R.string.monay_symbol_person, insuranceEntity.getInsuranceMoney() * bt));

    }

    /**
     * Called from page script through the "app" bridge; returns the entry's detail text wrapped in
     * a single span element.
     */
    @JavascriptInterface
    public String getHtmlBody() {
        return "<span>"+insuranceEntity.getInsuranceDetail()+"</span>";
    }


    @OnClick({R.id.img_back, R.id.details_view_btn, R.id.commit_btn})
    @Optional
    public void onViewClicked(View view) {
        // One handler serves all three ids, chosen by the clicked view's id.
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.details_view_btn:
                // Opens the full details for the same entry; this activity stays open underneath.
                DetailsOfInsuranceActivity.startActivity(this, insuranceEntity);
                break;
            case R.id.commit_btn:
                // Returns the starting intent itself as data, so the result carries non-null data,
                // which InsuranceActivity checks before marking the row selected.
                setResult(Activity.RESULT_OK,getIntent());
                finish();
                break;
        }
    }

}
