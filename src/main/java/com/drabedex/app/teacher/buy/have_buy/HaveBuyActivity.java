/*
 * Shows purchased content in three tabs: video, audio and live. Each tab is a HaveBuyListFragment
 * that learns which kind to list from a "tag" argument of "2", "3" or "1". An optional "pageIndex"
 * extra picks the starting tab. InfoStatistics records entry in initData and exit in onDestroy
 * under the same PID.
 */
package com.drabedex.app.teacher.buy.have_buy;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.adapter.FragmentViewPagerAdapter;
import com.drabedex.app.teacher.base.BaseActivity;
import com.drabedex.app.teacher.utilitys.personPortrayal.InfoStatistics;

import java.util.ArrayList;
import java.util.List;

/**
 * 已购买
 */
public class HaveBuyActivity extends BaseActivity {

    @BindView(R.id.tab_layout_study_fragment)
    TabLayout   mTabLayout;
    @BindView(R.id.view_pager_study_fragment)
    ViewPager   mViewPager;

    private List<Fragment> mFragments;
    private List<String>   mTitles;
    private FragmentViewPagerAdapter mViewPagerAdapter;
    private InfoStatistics infoStatistics;

    @Override
    protected View getContentSuccessView() {
        return View.inflate(this, R.layout.fragment_study, null);
    }

    @Override
    protected void initData() {
        setToolbarTitle("已购");
        showSuccess();

        // PID 39 is passed to both entranceAction here and exitAction in onDestroy, and onDestroy
        // relies on infoStatistics being set here.
        PID = 39;
        infoStatistics = InfoStatistics.getIntance(this);
        infoStatistics.entranceAction(PID);

        mFragments = new ArrayList<>();
        mTitles = new ArrayList<>();

        mTitles.add("视频");
        HaveBuyListFragment mVideoFragment = new HaveBuyListFragment();
        Bundle mVideoBundle = new Bundle();
        mVideoBundle.putString("tag", "2");
        mVideoFragment.setArguments(mVideoBundle);
        mFragments.add(mVideoFragment);

        mTitles.add("音频");
        HaveBuyListFragment mAudioFragment = new HaveBuyListFragment();
        Bundle mAudioBundle = new Bundle();
        mAudioBundle.putString("tag", "3");
        mAudioFragment.setArguments(mAudioBundle);
        mFragments.add(mAudioFragment);

        mTitles.add("直播");
        HaveBuyListFragment mLiveFragment = new HaveBuyListFragment();
        Bundle mLiveBundle = new Bundle();
        mLiveBundle.putString("tag", "1");
        mLiveFragment.setArguments(mLiveBundle);
        mFragments.add(mLiveFragment);

        // Fragments and titles are paired by index, so both lists must be filled in the same
        // order.
        mViewPagerAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        // A limit equal to the page count keeps all three fragments alive after creation while the
        // user switches tabs.
        mViewPager.setOffscreenPageLimit(mTitles.size());
        mViewPager.setAdapter(mViewPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

        // pageIndex is a tab position: 0 is video, 1 is audio and 2 is live. When it is absent or
        // -1, the first tab stays selected.
        if (getIntent().getIntExtra("pageIndex", -1) != -1) {
            mViewPager.setCurrentItem(getIntent().getIntExtra("pageIndex", -1));
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with entranceAction in initData, using the same PID.
        infoStatistics.exitAction(PID);
    }
}
