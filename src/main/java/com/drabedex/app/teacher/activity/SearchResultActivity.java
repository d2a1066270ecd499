/*
 * Shows results for one query in four tabs (all, video, audio, article), each a fragment that gets
 * the query as its "title" argument. Of BaseActivity's hooks, only getContentSuccessView and
 * initData have bodies here, and initData builds the pager. This class keeps its own PID 5 and
 * InfoStatistics instance, logging entry in initData and exit in onDestroy, and reports resume and
 * pause to MobclickAgent.
 */
package com.drabedex.app.teacher.activity;

import android.content.Intent;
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
import com.drabedex.app.teacher.fragment.SearchListFragment;
import com.drabedex.app.teacher.hear.fragment.HearListFragment;
import com.drabedex.app.teacher.read.ReadListFragment;
import com.drabedex.app.teacher.utilitys.personPortrayal.InfoStatistics;
import com.drabedex.app.teacher.video.VideoListFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity extends BaseActivity {

    @BindView(R.id.tab_layout_study_fragment)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager_study_fragment)
    ViewPager mViewPager;
    private List<Fragment> mFragments;
    private List<String> mTitles;
    private FragmentViewPagerAdapter mViewPagerAdapter;

    private int PID;
    private InfoStatistics infoStatistics;

    @Override
    protected void initListener() {

    }

    @Override
    protected View getContentSuccessView() {
        // Inflates the layout holding the tab strip and pager that mTabLayout and mViewPager are
        // bound to.
        return View.inflate(this, R.layout.fragment_study, null);
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void initData() {
        PID = 5;
        infoStatistics = InfoStatistics.getIntance(this);
        infoStatistics.entranceAction(PID);

        Intent intent = getIntent();
        // Statistics are set up before this check, so onDestroy's exitAction has an instance even
        // when no intent is present.
        if (intent == null) {
            return;
        }
        String title = intent.getStringExtra("title");
        setToolbarTitle(title);
        showSuccess();
        mFragments = new ArrayList<>();
        mTitles = new ArrayList<>();
        // One Bundle carries the query under "title" to all four fragments.
        Bundle bundle = new Bundle();
        bundle.putString("title", title);

        // mTitles and mFragments are filled in step, so index i pairs a tab label with its
        // fragment.
        mTitles.add("全部");
        SearchListFragment searchListFragment = new SearchListFragment();
        searchListFragment.setArguments(bundle);
        mFragments.add(searchListFragment);
        mTitles.add("视频");
        VideoListFragment videoListFragment = new VideoListFragment();
        videoListFragment.setArguments(bundle);
        mFragments.add(videoListFragment);
        mTitles.add("音频");
        HearListFragment hearListFragment = new HearListFragment();
        hearListFragment.setArguments(bundle);
        mFragments.add(hearListFragment);
        mTitles.add("文章");
        ReadListFragment readListFragment = new ReadListFragment();
        readListFragment.setArguments(bundle);
        mFragments.add(readListFragment);
        mViewPagerAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        // A limit equal to the page count (4) makes the pager create every tab's fragment up front
        // and keep each one, so switching tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(mTitles.size());
        mViewPager.setAdapter(mViewPagerAdapter);
        // Called after setAdapter, so the tabs are built from the adapter's pages and track the
        // pager's selection.
        mTabLayout.setupWithViewPager(mViewPager);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with onPause so MobclickAgent can time the visit to this screen.
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    /**
     * 当销毁时，通过InfoStatistics 统计程序活跃度
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        infoStatistics.exitAction(PID);
    }
}
