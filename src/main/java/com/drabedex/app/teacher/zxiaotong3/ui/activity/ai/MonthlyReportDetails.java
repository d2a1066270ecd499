/*
 * Shows three tabs above a ViewPager, with a new MonthLyDetailAndDetail fragment for each page.
 * The header title is set to a fixed text and its upclose text is hidden. The strings list (tab
 * titles) and the fragments list (pages) are built in the same order and handed together to
 * FragmentViewPagerAdapter, and the TabLayout takes its tabs from the pager. The back image
 * finishes the activity.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.ai;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.adapter.FragmentViewPagerAdapter;
import com.drabedex.app.teacher.campaign.widget.TabLayoutUtils;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.ai.MonthLyDetailAndDetail;

import java.util.ArrayList;

/**
 * 月报详情
 */
public class MonthlyReportDetails extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    @BindView(R.id.recruit_img_upclose)
    TextView recruitImgUpclose;
    @BindView(R.id.recruit_tv_title)
    TextView recruitTvTitle;
    @BindView(R.id.aisystem_tablayout)
    TabLayout aisystemTablayout;
    @BindView(R.id.aisystem_ban_viewpage)
    ViewPager aisystemBanViewpage;
    /**
     * Created in initializationActivity from the two lists below.
     */
    private FragmentViewPagerAdapter fragmentViewPagerAdapter;
    private ArrayList<Fragment> fragments;
    private ArrayList<String> strings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseIPresenter iPresenter() {
        return null;
    }

    @Override
    protected int initView() {
        return R.layout.activity_monthly_report_details;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        recruitImgBack.setOnClickListener(this);
        recruitImgUpclose.setVisibility(View.GONE);
        recruitTvTitle.setText("3842-1-3");
        // These are the tab titles in page order, so keep this list the same length and order as
        // fragments.
        strings = new ArrayList<>();
        strings.add("正向语言");
        strings.add("违规语言告警");
        strings.add("安静指数");

        // There are three separate instances because a single fragment instance cannot be added to
        // a FragmentManager twice.
        fragments = new ArrayList<>();
        fragments.add(new MonthLyDetailAndDetail());
        fragments.add(new MonthLyDetailAndDetail());
        fragments.add(new MonthLyDetailAndDetail());

        // Uses the activity's support FragmentManager, because the pages belong directly to this
        // activity.
        fragmentViewPagerAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments, strings);
        aisystemBanViewpage.setAdapter(fragmentViewPagerAdapter);
        // With the adapter already set, this creates one tab per page from the adapter's page
        // titles. Passing true keeps the tabs in step when the adapter or its data changes.
        aisystemTablayout.setupWithViewPager(aisystemBanViewpage, true);
        // A limit of 99 pages on each side is more than the three that exist, so every page
        // fragment stays created instead of being torn down when off screen.
        aisystemBanViewpage.setOffscreenPageLimit(99);
        TabLayoutUtils.setIndicator(aisystemTablayout, 25, 25, 0);
    }

    @Override
    protected int pageId() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.recruit_img_back) {
            // Only the back image registers this listener, and only its id finishes the screen.
            finish();
        }
    }
}
