/*
 * Hosts three child pages in a ViewPager tied to a TabLayout whose tabs use a custom layout with a
 * text view and an indicator view. onCreateView inflates the layout, binds the views, then runs
 * init, which builds the page and title lists in matching order, installs the adapter and tabs,
 * and styles the first tab by hand. A tab listener moves the styling and the pager when tabs
 * change, and a page listener reports each selected page's title to Umeng. onResume and onPause
 * report page start and end under the class name.
 */
package com.drabedex.app.teacher.fragment.study;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.adapter.StudyTabAdapter;
import com.drabedex.app.teacher.video.VideoHomeFragment;

import java.util.ArrayList;
import java.util.List;

public class StudyFragment extends Fragment {
    @BindView(R.id.tab_layout_study_fragment)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager_study_fragment)
    ViewPager mViewPager;


    /**
     * Holds the result of ButterKnife.bind and is released in onDestroy through unbindButterKnife.
     */
    private Unbinder unbinder;
    /**
     * mFragments and mTitles are parallel: index i of each describes the same page, and
     * onPageSelected reads a title by page position.
     */
    private List<Fragment> mFragments;
    private List<String> mTitles;
    private static final String TAG = "StudyFragment";
    private StudyTabAdapter mViewPagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_study, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        mFragments = new ArrayList<>();
        mTitles = new ArrayList<>();

        mFragments.add(new RecommendFragment());
        mTitles.add("推荐");
        mFragments.add(new ClassroomFragment());
        mTitles.add("讲堂");
        mFragments.add(new VideoHomeFragment());
        mTitles.add("视频");

        // The child fragment manager scopes the pages to this fragment rather than to the
        // activity.
        mViewPagerAdapter = new StudyTabAdapter(getChildFragmentManager(), mFragments,mTitles);
        mViewPager.setAdapter(mViewPagerAdapter);
        // With three pages and a limit of three, all pages are created and kept alive, and none is
        // torn down as the user moves across the tabs.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mTabLayout.setupWithViewPager(mViewPager);
        // Height 0 hides the built-in indicator, so the custom layout's own indicator view shows
        // the selection instead.
        mTabLayout.setSelectedTabIndicatorHeight(0);

        //添加Tab标签
        for (int i = 0; i < mViewPagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            tab.setCustomView(R.layout.item_tab_study);
            // The listener is added only after the tabs exist, so it never sees the initial
            // selection of tab 0; that tab gets its selected styling here instead.
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tv_item_tab_study_text).setSelected(true);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_tab_study_text)).getPaint().setFakeBoldText(true);
                tab.getCustomView().findViewById(R.id.tv_item_tab_study_indicator).setSelected(true);
            }
            ((TextView) tab.getCustomView().findViewById(R.id.tv_item_tab_study_text)).setText(mTitles.get(i));
        }

        //添加Tab选中事件监听
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //选中效果
                tab.getCustomView().findViewById(R.id.tv_item_tab_study_text).setSelected(true);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_tab_study_text)).getPaint().setFakeBoldText(true);
                tab.getCustomView().findViewById(R.id.tv_item_tab_study_indicator).setSelected(true);

                //滑动vp
                mViewPager.setCurrentItem(tab.getPosition());

                Log.e(TAG, "onTabSelected: ");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //恢复默认显示
                tab.getCustomView().findViewById(R.id.tv_item_tab_study_text).setSelected(false);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_tab_study_text)).getPaint().setFakeBoldText(false);
                tab.getCustomView().findViewById(R.id.tv_item_tab_study_indicator).setSelected(false);
                Log.e(TAG, "onTabUnselected: ");
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                //重选事件处理
                Log.e(TAG, "onTabReselected: ");
            }
        });

        // Only onPageSelected does work: it sends an event named by a fixed prefix plus the page
        // title, e.g. swiping to position 2 reads mTitles.get(2), the third title added above.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                MobclickAgent.onEvent(getContext(),"乐学_"+mTitles.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbindButterKnife();
    }

    /**
     * ButterKnife解绑
     */
    protected void unbindButterKnife() {
        // The null check plus clearing the field make repeated calls a no-op, so the binding's own
        // double-unbind exception is never reached.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
