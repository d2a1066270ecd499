/*
 * Shows the details of one campaign, chosen by an int id passed in the launching Intent, and
 * offers actions on it. startActivity logs an analytics event and puts the id in the Intent.
 * initData reads the id and requests the details. The reply arrives through the EventBus handler
 * for FindTackActivityDetailsResponse, which stores it in the response field and fills the screen,
 * including two WebViews for HTML text. Button taps need that stored response. The template
 * buttons request a plan, and its reply (the GetPlanResponse handler) opens either the regular or
 * the AI publish screen, depending on the stored response's aiIdentity.
 */
package com.drabedex.app.teacher.campaign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.response.FindTackActivityDetailsResponse;
import com.drabedex.app.teacher.campaign.bean.response.GetPlanResponse;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.campaign.widget.TakeJavascriptInterface;
import com.drabedex.app.teacher.login.LoginActivity;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.zxiaotong3.event.SimpleActionAiEvent;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.action.AiAnalysisReportActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.action.AiPublishActionActivity;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

public class TakeYouToDoItActivity extends BasicKActivity {

    @BindView(R.id.preparation_plan)
    TextView preparationPlan;
    @BindView(R.id.using_a_template)
    TextView usingATemplate;

    /**
     * Intent extra key for the campaign id, written by startActivity and read in initData and in
     * the analysis-report branch.
     */
    private static final String ID = "ID";
    @BindView(R.id.ai_use_body)
    RelativeLayout aiUseBody;
    @BindView(R.id.action_use_body)
    AutoRelativeLayout actionUseBody;
    @BindView(R.id.analysis_report_btn)
    TextView analysisReportBtn;

    /**
     * Holds -1 until initData reads the extra, and also when the extra is missing.
     */
    private int id = -1;

    /**
     * Records the analytics event named by the event argument before launching, so each caller
     * labels its own entry point.
     */
    public static void startActivity(Context context, int id, String event) {
        MobclickAgent.onEvent(context, event);
        Intent intent = new Intent(context, TakeYouToDoItActivity.class);
        intent.putExtra(ID, id);
        context.startActivity(intent);
    }

    /**
     * Network errors get no handling on this screen; failed replies with a code are handled in the
     * onEvent methods instead.
     */
    @Override
    protected void netError(RequestErrorBean requestErrorBean) {

    }

    @Override
    protected int layout() {
        return R.layout.activity_take_you;
    }

    @Override
    protected void initData() {
        statusBarMode(true);
        // The request is sent even when the id falls back to -1.
        id = getIntent().getIntExtra(ID, -1);
        NetController.findTackActivityDetails(this, id);
    }

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.cover_img)
    ImageView coverImg;
    @BindView(R.id.plan_text)
    TextView planText;
    @BindView(R.id.action_name)
    TextView actionName;
    @BindView(R.id.money_text)
    TextView moneyText;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.address_text)
    TextView addressText;
    @BindView(R.id.mobile_text)
    TextView mobileText;
    @BindView(R.id.join_number)
    TextView joinNumber;
    @BindView(R.id.age_limit)
    TextView ageLimit;
    @BindView(R.id.join_end_time)
    TextView joinEndTime;
    @BindView(R.id.action_details_web)
    WebView actionDetailsWeb;
    @BindView(R.id.join_img)
    ImageView joinImg;
    @BindView(R.id.matters_needing_attention_web)
    WebView mattersNeedingAttentionWeb;
    @BindView(R.id.action_details_web_body)
    AutoLinearLayout actionDetailsWebBody;
    @BindView(R.id.matters_needing_attention_web_body)
    AutoLinearLayout mattersNeedingAttentionWebBody;

    private FindTackActivityDetailsResponse response;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;
    @BindView(R.id.preparation_plan_ai)
    TextView preparationPlanAi;
    @BindView(R.id.using_a_template_ai)
    TextView usingATemplateAi;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.view_xian)
    View viewXian;

    @Subscribe
    public void onEvent(FindTackActivityDetailsResponse response) {
        // Only code 200 is stored and shown; any other code shows the server's message as a toast
        // and leaves the earlier response, possibly null, in place.
        if (response.getCode() == 200) {
            this.response = response;

            // A nonzero aiIdentity hides the normal action row and shows the AI row, whose buttons
            // lead to the same handlers via the *_ai ids.
            if (response.getData().getActivityMessage().getAiIdentity() != 0) {
                actionUseBody.setVisibility(View.GONE);
                aiUseBody.setVisibility(View.VISIBLE);
            }
            FindTackActivityDetailsResponse.DataBean.ActivityMessageBean activityMessageBean = response.getData().getActivityMessage();
            tvTitle.setText(activityMessageBean.getActivityName());
            planText.setText("机构名称");
            Glide.with(this).load(activityMessageBean.getActivityImg()).into(coverImg);
            actionName.setText(activityMessageBean.getActivityName());
            // A fee of 0 shows the free label; otherwise the number itself is shown, e.g. 50
            // becomes "50".
            moneyText.setText(activityMessageBean.getActivityFee() == 0 ? "免费" : String.valueOf(activityMessageBean.getActivityFee()));
            startTime.setText(activityMessageBean.getStartTime());
            endTime.setText(activityMessageBean.getEndTime());
            addressText.setText(activityMessageBean.getActivityAddress());
            mobileText.setText(activityMessageBean.getMobile());
            // A joinLimit of -1 shows the unlimited label; any other value shows joinNumber
            // instead.
            if (activityMessageBean.getJoinLimit() == -1) {
                joinNumber.setText("不限");
            } else {
                joinNumber.setText( activityMessageBean.getJoinNumber());
            }
            ageLimit.setText(activityMessageBean.getJoinAge());
            joinEndTime.setText(activityMessageBean.getJoinEndTime());
            // joinImg ends up hidden in both branches; only the details container's visibility
            // depends on whether there is HTML.
            if (!TextUtils.isEmpty(response.getData().getActivityMessage().getJoinDetails())) {
                settingWeb(actionDetailsWeb, response.getData().getActivityMessage().getJoinDetails());
                joinImg.setVisibility(View.GONE);
            } else {
                joinImg.setVisibility(View.GONE);
                actionDetailsWebBody.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(response.getData().getActivityMessage().getJoinAttention())) {
                settingWeb(mattersNeedingAttentionWeb, response.getData().getActivityMessage().getJoinAttention());
            } else {
                mattersNeedingAttentionWebBody.setVisibility(View.GONE);
            }
            // With no introduction the plan button is hidden, and the template button is moved
            // from the right edge to the centre, so it does not sit off to one side alone.
            if (TextUtils.isEmpty(response.getData().getActivityMessage().getActivityIntroduce())) {
                preparationPlan.setVisibility(View.GONE);
                AutoRelativeLayout.LayoutParams layoutParams = (AutoRelativeLayout.LayoutParams) usingATemplate.getLayoutParams();
                layoutParams.removeRule(AutoRelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.addRule(AutoRelativeLayout.CENTER_IN_PARENT);
            }

            // Scroll back to the top once the web content has had time to lay out
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Sleeping on a separate thread keeps the UI thread free while the
                        // WebViews render. The scroll itself must go through runOnUiThread because
                        // views may only be touched on the UI thread.
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.scrollTo(0, 0);
                        }
                    });
                }
            }).start();
        } else {
            ToastUtile.showText(this, response.getMsg());
        }
    }

    /**
     * Used for both HTML sections. It appends an empty padded paragraph to the content and passes
     * it to the JavaScript bridge named "app". It then loads a fixed asset page, so the page gets
     * the HTML through the bridge rather than through loadUrl.
     */
    private void settingWeb(WebView webView, String content) {
        String body = "<p >&nbsp;&nbsp;&nbsp;&nbsp;</p>";
        content = content + body;
        // Because this runs after the title is set from activityName, the title ends up as the
        // activity_scheme string whenever either HTML section is present.
        tvTitle.setText(getResources().getString(R.string.activity_scheme));
        webView.setVerticalScrollBarEnabled(false);
        webView.setVerticalScrollbarOverlay(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setHorizontalScrollbarOverlay(false);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // After the asset page loads, it reports the rendered body height back through the
                // "app" bridge.
                webView.loadUrl("javascript:app.resize(document.body.getBoundingClientRect().height)");
            }
        });
        webView.addJavascriptInterface(new TakeJavascriptInterface(content) {
            @JavascriptInterface
            public void resize(final float height) {
            }
        }, "app");
        webView.requestFocusFromTouch();
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDisplayZoomControls(true);
        webView.getSettings().setSupportZoom(true); // 支持缩放
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setAllowFileAccess(true); // 允许访问文件
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setJavaScriptEnabled(true);
        // Pages loaded from file URLs may not read other files or content from other origins,
        // though plain file access is enabled above.
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        // Skipping the cache makes every visit load the asset page fresh.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.loadUrl("file:///android_asset/activity_scheme.html");
        // Returning true consumes long presses, so the WebView shows no text selection or context
        // menu.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
    }

    @OnClick({R.id.img_back, R.id.tv_compile, R.id.preparation_plan, R.id.using_a_template, R.id.using_a_template_ai, R.id.preparation_plan_ai, R.id.analysis_report_btn})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.preparation_plan_ai:
            case R.id.preparation_plan:
                // Taps are ignored until the details reply has been stored.
                if (response == null) return;
                PreparationPlanActivity.startActivity(this, response);
                break;
            case R.id.using_a_template_ai:
            case R.id.using_a_template:
                // A stored userId of -1 is treated as logged out, and the tap goes to login
                // instead.
                if (MySPreferences.getLong("userId") == -1) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                // The AI template button posts its event before the plan request, so subscribers
                // get it before GetPlanResponse arrives.
                // Taps are ignored until the details response has arrived.
                if (response == null) return;
                if (R.id.using_a_template_ai == view.getId()) {
                    EventBus.getDefault().post(new SimpleActionAiEvent());
                }
                NetController.getPlan(this, id);
                break;
            case R.id.analysis_report_btn:
                if (response == null) return;
                // Passes the id from the Intent again, which matches the id field read in
                // initData.
                AiAnalysisReportActivity.Companion.startActivity(this, response.getData().getActivityMessage().getActivityName(), getIntent().getIntExtra(ID, -1));
                break;
        }
    }

    @Subscribe
    public void onEvent(GetPlanResponse getPlanResponse) {
        // Here the success code is compared as the string "200", while the details reply uses the
        // int 200.
        if (getPlanResponse.getCode().equals("200")) {
            // This reads the stored response, which is safe only because getPlan is sent after
            // response was checked for null. aiIdentity 0 picks the regular publish template with
            // its analytics label; any other value picks the AI publish screen.
            if (response.getData().getActivityMessage().getAiIdentity() == 0) {
                PublishCampaignActivity.startActivityTemplate(this, getPlanResponse.getData(), "活动_发布_编辑未发布活动");
            } else {
                AiPublishActionActivity.Companion.startActivityTemplate(this, getPlanResponse.getData());
            }
        } else {
            ToastUtile.showText(this, getPlanResponse.getMsg());
        }
    }

    @Override
    protected int pageId() {
        return 128;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and wires @OnClick; the view fields used in the onEvent
        // handlers are null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }
}
