/*
 * Shows the ways to share a published campaign: a QR code, a link and a website, as three tabbed
 * pages. startActivity logs an analytics event and passes the campaign id to the new screen.
 * initializationActivity creates empty tab lists and a red-envelope dialog. Later, the presenter's
 * callback onActivityActionResponseEntity fills those lists and connects the ViewPager and
 * TabLayout. A SharePosterEvent replaces the dialog with one built on the event's activity and
 * asks the presenter to start sharing.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.action;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.FragmentViewPagerAdapter;
import com.drabedex.app.teacher.campaign.bean.entity.ActivityActionResponseEntity;
import com.drabedex.app.teacher.campaign.dialog.RedEnvelopesDialog;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.event.SharePosterEvent;
import com.drabedex.app.teacher.zxiaotong3.presenter.action.SharingPromotionPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.action.ActionLinkFragment;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.action.ActionQrCodeFragment;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.action.ActionWebsiteFragment;
import com.drabedex.app.teacher.zxiaotong3.view.action.SharingPromotionView;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * description  分享推广方式
 */
public class SharingPromotionActivity extends BaseActivity<SharingPromotionPresenter> implements SharingPromotionView {
    @BindView(R.id.page_list)
    ViewPager pageList;
    @BindView(R.id.tab_layout_study_fragment)
    TabLayout tabLayoutStudyFragment;
    /**
     * pageFragment and titles run in parallel: the fragment at index i appears under the title at
     * index i, so both must be appended in the same order.
     */
    private List<Fragment> pageFragment;
    private List<String> titles;
    private FragmentViewPagerAdapter fragmentViewPagerAdapter;
    /**
     * Records the analytics event before launching, then passes the id under "INTENT_ACTIVITY_ID"
     * for the new screen to read.
     */
    public static void startActivity(Activity activity, int ID) {
        MobclickAgent.onEvent(activity, "发布活动_发布完成");
        Intent intent = new Intent(activity, SharingPromotionActivity.class);
        intent.putExtra("INTENT_ACTIVITY_ID", ID);
        activity.startActivity(intent);
    }
    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        statusBarMode(true);
        tvTitle.setText("分享推广方式");
        pageFragment = new ArrayList<>();
        titles = new ArrayList<>();
        redEnvelopesDialog = new RedEnvelopesDialog(this);
    }

    @Override
    protected int initView() {
        return R.layout.activity_sharing_promotion;
    }

    @Override
    protected SharingPromotionPresenter iPresenter() {
        return new SharingPromotionPresenter(this);
    }

    @Override
    protected int pageId() {
        // Fixed page identifier handed to the base class.
        return 149;
    }

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;
    @OnClick({R.id.img_back})
    @Optional
    public void onViewClicked() {
        onBackPressed();
    }
    private RedEnvelopesDialog redEnvelopesDialog;

    @Override
    public void showRedEnvelopesDialog(int mode) {
        // Uses whichever dialog instance is current, so after onEvent it is the one built on the
        // event's activity.
        redEnvelopesDialog.show(mode, presenter.getActivityId());
    }

    @Override
    public void onActivityActionResponseEntity(ActivityActionResponseEntity activityActionResponseEntity) {
        titles.add("报名二维码");
        titles.add("报名链接");
        titles.add("报名网址");
        // All three pages take the same share URL from the presenter; the link page also receives
        // the response entity.
        pageFragment.add(ActionQrCodeFragment.instance( presenter.getShareUrl(), presenter));
        pageFragment.add(ActionLinkFragment.instance(activityActionResponseEntity, presenter.getShareUrl(), presenter));
        pageFragment.add(ActionWebsiteFragment.instance( presenter.getShareUrl()));
        fragmentViewPagerAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), pageFragment, titles);
        pageList.setAdapter(fragmentViewPagerAdapter);
        // A limit of 99 exceeds the three pages, so no page is destroyed when the user swipes away
        // from it.
        pageList.setOffscreenPageLimit(99);
        // Called after setAdapter so the tabs are built from the adapter's titles.
        tabLayoutStudyFragment.setupWithViewPager(pageList);
    }
    @Subscribe
    public void onEvent(SharePosterEvent sharePosterEvent) {
        redEnvelopesDialog = new RedEnvelopesDialog(sharePosterEvent.getActivity());
        presenter.onStart(sharePosterEvent.getShare_media());
    }

}
