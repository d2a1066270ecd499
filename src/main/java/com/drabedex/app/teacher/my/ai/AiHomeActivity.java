/*
 * Hosts two pages, an AiWarningFragment then an AiMonthlyFragment, in a ViewPager with linked tabs
 * under a pull-to-refresh layout. initData builds the titles and fragments in matching order, so
 * position 0 is the warning page and position 1 the monthly page. Pull-to-refresh is allowed only
 * while the visible page's nested scroll view sits at scrollY 0. Scroll callbacks from the
 * fragments and page changes keep that rule in step. A refresh on page 1 requests the current year
 * through NetController.getYear, and the spinner stops when a GetYearResponse reaches the event
 * subscriber.
 */
package com.drabedex.app.teacher.my.ai;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.baoyz.widget.PullRefreshLayout;
import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.BasicKActivity;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.response.GetYearResponse;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.campaign.widget.TabLayoutUtils;
import com.drabedex.app.teacher.my.adapter.AiFragmentAdapter;
import com.drabedex.app.teacher.my.fragment.AiMonthlyFragment;
import com.drabedex.app.teacher.my.fragment.AiWarningFragment;

import de.greenrobot.event.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Ai首页
 */
@Deprecated
public class AiHomeActivity extends BasicKActivity implements NestedScrollView.OnScrollChangeListener, ViewPager.OnPageChangeListener,
        PullRefreshLayout.OnRefreshListener {


    @BindView(R.id.ic_search_head_search)
    ImageView icSearchHeadSearch;
    @BindView(R.id.search_text)
    TextView searchText;
    @BindView(R.id.search_edit)
    TextView searchEdit;
    @BindView(R.id.img_cover)
    ImageView imgCover;
    @BindView(R.id.pull_refresh_layout)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.pageView)
    ViewPager pageView;
    @BindView(R.id.ai_tab)
    TabLayout aiTab;
    @BindView(R.id.colayout)
    CoordinatorLayout colayout;
    /**
     * Titles are added in the same order as the fragments below. onPageSelected and onRefresh rely
     * on that numbering.
     */
    private List<String> titleText;
    private List<Fragment> fragments;
    /**
     * The pages are kept as fields, not only in the list, because onPageSelected reads each page's
     * nested scroll offset through them.
     */
    private AiWarningFragment aiWarningFragment;
    private AiMonthlyFragment aiMonthlyFragment;

    @Override
    protected void initView(Bundle savedInstanceState) {


    }

    @Override
    protected int layout() {
        return R.layout.activity_ai_home;
    }

    @Override
    protected int pageId() {
        return -1;
    }

    @Override
    protected void initData() {
        titleText = new ArrayList<>();
        titleText.add(getRString(R.string.real_time_alarm));
        titleText.add(getRString(R.string.monthly_report));
        fragments = new ArrayList<>();
        aiWarningFragment = new AiWarningFragment();
        aiMonthlyFragment = new AiMonthlyFragment();
        fragments.add(aiWarningFragment);
        fragments.add(aiMonthlyFragment);
        // Titles and fragments are passed together here, so keep both lists the same length and
        // order when adding a page.
        AiFragmentAdapter myFragmentPagerAdapter = new AiFragmentAdapter(getSupportFragmentManager(), titleText, fragments);
        pageView.setAdapter(myFragmentPagerAdapter);
        aiTab.setupWithViewPager(pageView);
        aiTab.setTabsFromPagerAdapter(myFragmentPagerAdapter);
        TabLayoutUtils.setIndicator(aiTab, 16, 16, 0);
        // Hands this activity to both fragments as their scroll listener; that is what feeds
        // onScrollChange below.
        aiWarningFragment.onScrollChangeListener(this);
        aiMonthlyFragment.onScrollChangeListener(this);
        pageView.setOnPageChangeListener(this);
        pullRefreshLayout.setOnRefreshListener(this);
    }

    @OnClick({R.id.img_back, R.id.search_edit, R.id.search_text})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.search_edit:
                startActivity(new Intent(this, AiSearchPageActivity.class));
                break;
        }
    }

    @Override
    protected void netError(RequestErrorBean error) {

    }


    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Refresh and the coordinator layout stay enabled only while the page is at its top. A
        // scrollY of 120 disables both, and scrolling back to 0 enables them again.
        pullRefreshLayout.setEnabled(scrollY == 0);
        colayout.setEnabled(scrollY == 0);
    }

    //viewPage 切换/////////////////////////////////////////////////////////

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // Scroll callbacks fire only while a page is scrolling, so after a swipe the gate is
        // worked out again from the new page's own offset. Positions other than 0 and 1 leave it
        // as it was.
        switch (position) {
            case 0:

                pullRefreshLayout.setEnabled(aiWarningFragment.getNested_scor().getScrollY() == 0);
                break;
            case 1:
                pullRefreshLayout.setEnabled(aiMonthlyFragment.getNested_scor().getScrollY() == 0);
                break;
        }
        // Clears any spinner left from the previous page, since only page 1 sends a request on
        // refresh.
        pullRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Any GetYearResponse delivered on the event bus ends the refresh, whatever its content.
     */
    @Subscribe
    public void onEvent(GetYearResponse year) {
        pullRefreshLayout.setRefreshing(false);
    }

    /**
     * Page 0 sends no request, so its spinner is cleared at once.
     */
    @Override
    public void onRefresh() {
        switch (pageView.getCurrentItem()) {
            case 0:
                pullRefreshLayout.setRefreshing(false);
                break;
            case 1:
                // The year is sent as four ASCII digits, taken from the device clock.
                NetController.getYear(this, new SimpleDateFormat("yyyy", Locale.US).format(new Date()));
                break;
        }
    }
}
