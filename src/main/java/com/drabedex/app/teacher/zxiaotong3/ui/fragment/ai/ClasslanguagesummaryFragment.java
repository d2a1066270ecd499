/*
 * Shows three tabbed pages in a ViewPager, each a separate PositiveLanguage instance. The tab
 * titles come from string resources and are paired with the pages by index through
 * AiFragmentAdapter. No presenter is used.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.ai;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.adapter.AiFragmentAdapter;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级语言总结
 */

public class ClasslanguagesummaryFragment extends BaseFragment {


    @BindView(R.id.toolbar_tab)
    TabLayout toolbarTab;
    @BindView(R.id.main_vp_container)
    ViewPager mainVpContainer;
    private List<String> titleText;
    private List<Fragment> fragments;


    @Override
    protected int initView() {
        return R.layout.fragment_classlanguagesummary;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        // Titles and fragments are matched by position, so both lists must keep the same length
        // and order; here each has three entries.
        titleText = new ArrayList<>();
        titleText.add(getContext().getResources().getString(R.string.positive_language));
        titleText.add(getContext().getResources().getString(R.string.real_time_alarm));
        titleText.add(getContext().getResources().getString(R.string.monthly_report));
        fragments = new ArrayList<>();
        fragments.add(new PositiveLanguage());
        fragments.add(new PositiveLanguage());
        fragments.add(new PositiveLanguage());
        // The pages are added through this fragment's child manager, not the activity's fragment
        // manager.
        AiFragmentAdapter aiFragmentAdapter = new AiFragmentAdapter(getChildFragmentManager(), titleText, fragments);
        mainVpContainer.setAdapter(aiFragmentAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles; the next call builds
        // them again from the same adapter.
        toolbarTab.setupWithViewPager(mainVpContainer);
        toolbarTab.setTabsFromPagerAdapter(aiFragmentAdapter);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
    }

    @Override
    protected BaseIPresenter iPresenter() {
        // Returning null gives the base class no presenter for this screen.
        return null;
    }
}
