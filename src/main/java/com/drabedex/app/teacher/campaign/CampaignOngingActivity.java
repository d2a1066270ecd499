/*
 * Shows the user's own activities as three tabbed lists in a ViewPager: unpublished, ongoing and
 * finished. The public startActivity overloads all funnel into one private method, which logs an
 * analytics event, puts the red-dot flag, start tab and push source into the Intent, and starts
 * the screen. initData builds the titles and fragments from those extras. initView relies on those
 * lists already being filled when it wires them to the adapter and tab bar and selects the chosen
 * tab.
 */
package com.drabedex.app.teacher.campaign;

import android.content.Context;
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
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.fragment.MyCapaignOngingFragment;
import com.drabedex.app.teacher.campaign.widget.TabLayoutUtils;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.JPushEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的活动：未发布 / 进行中 / 已结束 三个列表
 */
public class CampaignOngingActivity extends BasicKActivity {
    /**
     * These Intent extra keys are shared by startActivity and the init methods; renaming one side
     * alone would make the extras read as their defaults.
     */
    private static final String NOT_PUBLISH_RED = "NOT_PUBLISH_RED";
    private static final String TAB_INDEX = "TAB_INDEX";

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout_study_fragment)
    TabLayout tabLayoutStudyFragment;
    @BindView(R.id.view_page)
    ViewPager viewPage;

    private final List<String> titles = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();

    /**
     * @param notPublishRed 有未发布活动（红点）时先显示“未发布”，否则显示“进行中”
     * @param eventName     友盟事件名
     */
    public static void startActivity(Context context, boolean notPublishRed, String eventName) {
        // The default tab follows the red dot: true opens index 0 (unpublished) and false opens
        // index 1 (ongoing).
        startActivity(context, notPublishRed, eventName, notPublishRed ? 0 : 1, JPushEvent.FromType.DEAFULT);
    }

    /**
     * @param tabIndex 0 未发布，1 进行中，2 已结束
     */
    public static void startActivity(Context context, boolean notPublishRed, String eventName, int tabIndex) {
        startActivity(context, notPublishRed, eventName, tabIndex, JPushEvent.FromType.DEAFULT);
    }

    public static void startActivity(Context context, boolean notPublishRed, String eventName, JPushEvent.FromType fromType) {
        startActivity(context, notPublishRed, eventName, notPublishRed ? 0 : 1, fromType);
    }

    /**
     * All overloads end here, and tabIndex is not checked at this point; initView ignores any
     * value outside 0..2, so the pager stays on its first page.
     */
    private static void startActivity(Context context, boolean notPublishRed, String eventName, int tabIndex, JPushEvent.FromType fromType) {
        // The event named eventName is logged on every entry, so each caller's own name is what
        // tells the entry points apart in analytics.
        MobclickAgent.onEvent(context, eventName);
        Intent intent = new Intent(context, CampaignOngingActivity.class);
        intent.putExtra(NOT_PUBLISH_RED, notPublishRed);
        intent.putExtra(TAB_INDEX, tabIndex);
        // prepareIntent is given the Intent and fromType before startActivity, so whatever it
        // records travels with the launch.
        JPushEvent.prepareIntent(intent, fromType);
        context.startActivity(intent);
    }

    @Override
    protected int layout() {
        return R.layout.activity_campaign_onging;
    }

    @Override
    protected int pageId() {
        return -1;
    }

    @Override
    protected void initData() {
        // The bullet is added to the first title only when the red-dot extra is true; when the
        // extra is absent it defaults to false.
        titles.add(getIntent().getBooleanExtra(NOT_PUBLISH_RED, false) ? "未发布 ●" : "未发布");
        titles.add("进行中");
        titles.add("已结束");
        // Fragments are added in the same order as the titles, so index i in both lists is the
        // same tab; the constructor argument runs 1, 2, 3 while tab indexes run 0, 1, 2.
        fragments.add(new MyCapaignOngingFragment(1));
        fragments.add(new MyCapaignOngingFragment(2));
        fragments.add(new MyCapaignOngingFragment(3));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("我的活动");
        viewPage.setAdapter(new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // With the limit set to the page count (3), all three pages are kept alive, so they are
        // not rebuilt when swiping between tabs.
        viewPage.setOffscreenPageLimit(fragments.size());
        tabLayoutStudyFragment.setupWithViewPager(viewPage);
        TabLayoutUtils.setIndicator(tabLayoutStudyFragment, 30, 30, 0);
        // The index defaults to 1 (ongoing) when the extra is missing. For example, 2 opens the
        // finished list, while 3 or -1 fails the range check and leaves the pager on page 0.
        int index = getIntent().getIntExtra(TAB_INDEX, 1);
        if (index >= 0 && index < fragments.size()) {
            viewPage.setCurrentItem(index);
        }
    }

    /**
     * Left empty: this class makes no request of its own, so there is no error to react to here.
     */
    @Override
    protected void netError(RequestErrorBean requestErrorBean) {

    }

    @OnClick(R.id.img_back)
    @Optional
    public void onViewClicked() {
        onBackPressed();
    }
}
