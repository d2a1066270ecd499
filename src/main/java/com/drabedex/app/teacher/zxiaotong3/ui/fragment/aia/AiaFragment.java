/*
 * Hosts the AI section tab, showing either a tabbed ViewPager of child pages (three for the
 * ordinary role, four for the super role) or a not-opened panel that carries an H5 page in a
 * WebView. Which one depends on login state and the role passed to roleCtrl, which also stops both
 * refresh indicators, rebuilds the pages, picks the current tab and reloads the H5. The
 * presenter's getServiceFirt runs on setup, on either pull-to-refresh and after a login event. The
 * current tab comes from pageIndex, set by pages(), unless a 1-based jumpPageIndex from
 * AiPageChooseEvent overrides it.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.MainActivity;
import com.drabedex.app.teacher.activity.web.InteractiveWeb;
import com.drabedex.app.teacher.adapter.FragmentViewPagerAdapter;
import com.drabedex.app.teacher.http.BaseUrls;
import com.drabedex.app.teacher.shopping.LoginSuccessEvent;
import com.drabedex.app.teacher.utilitys.statusbar.StatusBarUtil;
import com.drabedex.app.teacher.utils.CustomerServiceUtils;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.event.AiPageChooseEvent;
import com.drabedex.app.teacher.zxiaotong3.event.NoReadMsgCountEvent;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassVipEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.SchoolEntity;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AiaPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.PushSettingActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.home.MyInformationActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.ChooseAiaSchoolDialog;
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.ordinary.AiaExpressionScreeningFragment;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.ordinary.AiaOrdinaryManageCenterFragment;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.ordinary.AiaSummarizeReportFragment;
import com.drabedex.app.teacher.zxiaotong3.view.aia.AiaView;
import com.drabedex.app.teacher.zxiaotong3.weiget.tablayout.XTabLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements AiaView so the presenter can drive the screen, and the dropdown's item listener so a
 * school pick updates the title; the dialog is created with this fragment as that listener.
 */
public class AiaFragment extends BaseFragment<AiaPresenter> implements AiaView, ChooseAiaSchoolDialog.OnItemClickListener {
    @BindView(R.id.school_name_title_btn)
    TextView schoolNameTitleBtn;
    @BindView(R.id.aisystem_tablayout)
    XTabLayout aisystemTablayout;
    @BindView(R.id.aisystem_ban_viewpage)
    ViewPager aisystemBanViewpage;
    @BindView(R.id.ai_body)
    AutoRelativeLayout aiBody;
    @BindView(R.id.lianxi_kefu_btn)
    ImageView lianxiKefuBtn;
    @BindView(R.id.no_opening_body)
    AutoRelativeLayout noOpeningBody;
    /// 选择学校
    private ChooseAiaSchoolDialog chooseAiaSchoolDialog;
    @BindView(R.id.position_view)
    View positionView;

    @BindView(R.id.swiptlayout)
    SwipeRefreshLayout swiptlayout;
    /**
     * Child pages for the pager. roleCtrl builds them only for the ordinary and super roles, so
     * the list is null until then, which is why the jump and page methods check it before moving
     * the pager.
     */
    private List<Fragment> fragments; /// 面板
    /// 分享h5
    @BindView(R.id.web_body)
    WebView webView;

    @BindView(R.id.error_img_net)
    ImageView errorImgNet;

    @BindView(R.id.net_error_show)
    SwipeRefreshLayout netErrorShow;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /// 未读消息
    @BindView(R.id.message_btn)
    ImageView messageBtn;

    @BindView(R.id.rl_checkwork_msg)
    RelativeLayout rlCheckworkMsg;
    @BindView(R.id.message_red_over)
    View messageRedOver;


    /// 用户设置展示
    private TipsDialog tipsDialog;


    /**
     * Pending 1-based tab from the last AiPageChooseEvent; -1 means none. It is applied as
     * jumpPageIndex - 1, takes precedence over pageIndex in roleCtrl, and onReloadHtml resets it.
     */
    private int jumpPageIndex = -1;

    /**
     * Zero-based tab reported through pages(), kept so roleCtrl can restore it after it sets a new
     * adapter.
     */
    private int pageIndex = 0;

    @Override
    protected void initializationActivity(Bundle savedInstanceState) throws ParseException {
        // Created before the first presenter request so onSchools and the title click have a
        // dialog to use.
        chooseAiaSchoolDialog = new ChooseAiaSchoolDialog(getContext(), this);
        presenter.getServiceFirt();
        noOpeningBody.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
        // Pull-to-refresh on the main body and on the retry layout both repeat the same presenter
        // request; roleCtrl turns both indicators off.
        swiptlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getServiceFirt();
            }
        });


        tipsDialog = new TipsDialog(getActivity());
        tipsDialog.setTitleText("温馨提示");
        tipsDialog.setContentText("目前对于人物的“表情筛选推送”默认为“需人工筛选推送”。若需修改，可在“我的-AI设置”中进行推送方式切换。");
        tipsDialog.setCancelText("确定");
        tipsDialog.setOkBtnText("去设置");
        // The OK button opens the push settings screen that the message points the user to.
        tipsDialog.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PushSettingActivity.startActivity(getActivity());
            }
        });

        netErrorShow.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getServiceFirt();
            }
        });
        initWebView();
        // Seeds the unread dot from the host activity's count, and later changes arrive through
        // onNoReadMsgCount; the cast requires the host to be MainActivity.
        messageRedOver.setVisibility(((MainActivity)getActivity()).getNoReadMsgCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Subscribe
    public void onEvent(LoginSuccessEvent event) {
        /// 登录成功发起操作
        presenter.getServiceFirt();
    }

    @Subscribe
    public void onEvent(AiPageChooseEvent event) {
        // parentId is treated as 1-based, so a value of 2 selects pager item 1. It is stored first
        // so that, when the pages aren't built yet, roleCtrl can apply it later.
        jumpPageIndex = event.getParentId();
        if (fragments != null && fragments.size() > 0) {
            aisystemBanViewpage.setCurrentItem(jumpPageIndex - 1);
        }

    }


    @Override
    protected int initView() {
        return R.layout.fragment_ai;
    }

    @Override
    protected AiaPresenter iPresenter() {
        return new AiaPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
        // The school dropdown made for this view leaves the event bus with it.
        EventBus.getDefault().unregister(chooseAiaSchoolDialog);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to every non-null child page, so each one receives it whichever page
        // is showing.
        if (fragments != null) {
            for (Fragment f : this.fragments) {
                if (f != null) {
                    f.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }


    @OnClick({R.id.lianxi_kefu_btn, R.id.rl_checkwork_msg, R.id.school_name_title_btn})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.school_name_title_btn:
                // Only the super role may switch schools; for other roles a title click does
                // nothing.
                if (AiaPresenter.AI_ROLE == AiaPresenter.ROLE_SUPRE) {
                    chooseAiaSchoolDialog.showAsDropDown(positionView);
                }
                break;
            case R.id.lianxi_kefu_btn:
                CustomerServiceUtils.startCustomerService(view.getContext());
                break;
            case R.id.rl_checkwork_msg:
                MyInformationActivity.startActivity(getActivity());
                break;
        }
    }

    @Override
    public void onClisss(List<ClassVipEntity> data) {

    }

    @Override
    public void onItemClick(SchoolEntity data) {
        // Only the title label changes here; this method passes the chosen school nowhere else.
        schoolNameTitleBtn.setText(data.getName());
    }

    @Override
    public void onSchools(List<SchoolEntity> data) {
        chooseAiaSchoolDialog.setSchoolDataResponses(data);
    }


    public void onReloadHtml() {
        // Drops the page choice that EventBus retains, so a later sticky delivery can't jump to a
        // stale tab.
        EventBus.getDefault().removeStickyEvent(AiPageChooseEvent.class);
        /// 重置
        jumpPageIndex = -1;
        /// 重新加载h5
        if (AiaPresenter.AI_ROLE == AiaPresenter.ROLE_DEF || !isLogin()) {
            if (webView != null) {
                webView.loadUrl(BaseUrls.WEB_SHARE_H5.replace("{status}", "3") + "&or=1");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume, so the not-opened panel replaces the tabs once the user is
        // logged out, even without a new roleCtrl call.
        if (!isLogin()) {
            aiBody.setVisibility(View.GONE);
            noOpeningBody.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void roleCtrl(int role) {
        // Both refresh indicators are stopped first, whichever of them started the request.
        swiptlayout.setRefreshing(false);
        netErrorShow.setRefreshing(false);
        if (!isLogin()) {
            aiBody.setVisibility(View.GONE);
            noOpeningBody.setVisibility(View.VISIBLE);
        } else {
            // Clears the pager's views before a new adapter is set, so pages from the previous
            // adapter don't stay attached.
            aisystemBanViewpage.removeAllViews();
            aisystemBanViewpage.removeAllViewsInLayout();
            if (role == AiaPresenter.ROLE_ORDINARY) {
                aiBody.setVisibility(View.VISIBLE);
                noOpeningBody.setVisibility(View.GONE);
                fragments = new ArrayList<>();
                fragments.add(new AiaOrdinaryManageCenterFragment());
                fragments.add(new AiaExpressionScreeningFragment());
                fragments.add(new AiaCampusSafetyFragment());
                List<String> titles = new ArrayList<>();
                titles.add("管理中心");
                titles.add("表情筛选推送");
                titles.add("校园安全");
                FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getChildFragmentManager(), fragments, titles);
                aisystemBanViewpage.setAdapter(adapter);
                aisystemTablayout.setupWithViewPager(aisystemBanViewpage);
                // A limit of 99 is above the page count, so every page stays alive once created
                // and switching tabs keeps each child page's state.
                aisystemBanViewpage.setOffscreenPageLimit(99);
            }
            if (role == AiaPresenter.ROLE_SUPRE) {
                aiBody.setVisibility(View.VISIBLE);
                noOpeningBody.setVisibility(View.GONE);
                fragments = new ArrayList<>();
                fragments.add(new AiaSummarizeReportFragment());
                fragments.add(new AiaManageCenterFragment());
                fragments.add(new AiaExpressionScreeningFragment());
                fragments.add(new AiaCampusSafetyFragment());
                List<String> titles = new ArrayList<>();
                titles.add("总结报告");
                titles.add("管理中心");
                titles.add("表情筛选推送");
                titles.add("校园安全");
                FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getChildFragmentManager(), fragments, titles);
                aisystemBanViewpage.setAdapter(adapter);
                aisystemTablayout.setupWithViewPager(aisystemBanViewpage);
                aisystemBanViewpage.setOffscreenPageLimit(99);
                /// 学校名称旁显示下拉箭头
                Drawable drawable = getResources().getDrawable(R.drawable.xiala_shou);
                schoolNameTitleBtn.setCompoundDrawablePadding(30);
                // Keeps the existing left and top drawables and puts the dropdown arrow on the
                // right, the cue that the title opens the school picker.
                schoolNameTitleBtn.setCompoundDrawablesWithIntrinsicBounds(schoolNameTitleBtn.getCompoundDrawables()[0]
                        , schoolNameTitleBtn.getCompoundDrawables()[1]
                        , drawable
                        , schoolNameTitleBtn.getCompoundDrawables()[0]);
            }
            // Applies the last reported tab, which a pending jump below overrides. For example,
            // pageIndex 0 with jumpPageIndex 3 ends on item 2.
            aisystemBanViewpage.setCurrentItem(pageIndex);


            // The default role counts as not opened even when logged in, so the H5 panel is shown
            // instead of the tabs.
            if (role == AiaPresenter.ROLE_DEF) {
                aiBody.setVisibility(View.GONE);
                noOpeningBody.setVisibility(View.VISIBLE);
            }
            if (jumpPageIndex != -1) {
                aisystemBanViewpage.setCurrentItem(jumpPageIndex - 1);
            }
        }
        // -2 is checked outside the login branch. It shows the not-opened panel plus the retry
        // layout, while any other role hides the retry layout.
        if (role == -2) {
            aiBody.setVisibility(View.GONE);
            noOpeningBody.setVisibility(View.VISIBLE);
            netErrorShow.setVisibility(View.VISIBLE);
        } else {
            netErrorShow.setVisibility(View.GONE);
        }
        // Each role update reloads the H5, here without the "&or=1" suffix used by initWebView and
        // onReloadHtml.
        webView.loadUrl(BaseUrls.WEB_SHARE_H5.replace("{status}", "3"));
    }

    @Override
    public void pages(int pageIndex) {
        this.pageIndex = pageIndex;
        // With fewer than two pages the index is only stored, and roleCtrl applies it once the
        // adapter is built.
        if (fragments != null && fragments.size() >= 2) {
            aisystemBanViewpage.setCurrentItem(pageIndex);
        }
    }

    @Override
    public void ordinaryAnim(String schoolName) {
        schoolNameTitleBtn.setText(schoolName);
        // Clears all four compound drawables, which removes the dropdown arrow that the super role
        // branch adds.
        schoolNameTitleBtn.setCompoundDrawables(null, null, null, null);

    }

    @Override
    public void onShowSetting() {
        tipsDialog.show();

    }

    @Subscribe
    public void onNoReadMsgCount(NoReadMsgCountEvent event) {
        // The null check covers events that arrive after unbinding has cleared the view. Any count
        // other than 0, negative ones included, shows the dot.
        if (messageRedOver != null) {
            messageRedOver.setVisibility(event.getCount() == 0 ? View.GONE : View.VISIBLE);
        }
    }


    ///  初始化
    protected void initWebView() {

        // The cast requires the WebView's parent to be an AutoRelativeLayout; a top margin equal
        // to the status bar height keeps the page below the bar.
        AutoRelativeLayout.LayoutParams layoutParams = (AutoRelativeLayout.LayoutParams) webView.getLayoutParams();

        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(getActivity());
        webView.setLayoutParams(layoutParams);
        // The InteractiveWeb instance is exposed to page scripts as the JavaScript object named
        // bridge.
        InteractiveWeb interactiveWeb = new InteractiveWeb(getActivity(), webView, 1);
        interactiveWeb.setSaveData(interactiveWeb.getWebActivitySettings().getSaveData());
        // A WebView holds one WebViewClient, so the error-handling client set further down
        // replaces this one.
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(interactiveWeb, "bridge");
        webView.requestFocusFromTouch();
        //支持获取手势焦点，输入用户名、密码或其他
        webView.getSettings().setDomStorageEnabled(true);
        //设置适应Html5的一些方法
        webView.getSettings().setUseWideViewPort(true);
        //将图片调整到适合webview的大小
        webView.getSettings().setLoadWithOverviewMode(true);
        // 缩放至屏幕的大小
        webView.getSettings().setDisplayZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        //支持缩放，默认为true
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setAllowFileAccess(true);
        /*支持插件*/
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        /*编码*/
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        //设置编码格式
        /*支持js*/
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar mirrors load progress and is hidden only at exactly 100.
                progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        });

        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // A failed main-frame load shows the retry layout and blanks the page only for a
                // logged-out user or the default role. A failed sub-resource hides the retry
                // layout instead.
                if (request.isForMainFrame()) { /// 主页
                    if (!isLogin() || AiaPresenter.AI_ROLE == AiaPresenter.ROLE_DEF) {
                        netErrorShow.setVisibility(View.VISIBLE);
                        view.loadUrl("about:blank");  /// 清空
                    }
                } else {
                    netErrorShow.setVisibility(View.GONE);
                }
            }
        });
        // Loads the page during setup, before any role is known, so the not-opened panel has
        // content even before roleCtrl runs.
        webView.loadUrl(BaseUrls.WEB_SHARE_H5.replace("{status}", "3") + "&or=1");
    }
}
