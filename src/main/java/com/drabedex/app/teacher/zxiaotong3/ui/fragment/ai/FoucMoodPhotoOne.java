/*
 * Shows seven tabs, each a separate ExpressionFragment page, in a ViewPager under a TabLayout. The
 * titles come from the strings list and are paired with the pages by index. No presenter is used.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.ai;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.adapter.FragmentViewPagerAdapter;
import com.drabedex.app.teacher.campaign.widget.TabLayoutUtils;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;

import java.util.ArrayList;

/**
 * 按情绪分类的表情照片
 */

public class FoucMoodPhotoOne extends BaseFragment {


    @BindView(R.id.fouc_tablayout)
    TabLayout foucTablayout;
    @BindView(R.id.biao_viewpage)
    ViewPager biaoViewpage;
    private FragmentViewPagerAdapter fragmentViewPagerAdapter;
    private ArrayList<String> strings;
    private ArrayList<Fragment> fragments;

    @Override
    protected int initView() {
        return R.layout.fragment_foucmoodphoto_one;
    }



    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        strings = new ArrayList<>();
        fragments = new ArrayList<>();
        // Seven titles, matched by position with the seven fragments added below.
        strings.add("推荐");
        strings.add("开心");
        strings.add("专注");
        strings.add("平静");
        strings.add("伤心");
        strings.add("愤怒");
        strings.add("其他");

        // Each tab gets its own new instance, because one fragment instance can be added to a
        // fragment manager only once.
        fragments.add(new ExpressionFragment());
        fragments.add(new ExpressionFragment());
        fragments.add(new ExpressionFragment());
        fragments.add(new ExpressionFragment());
        fragments.add(new ExpressionFragment());
        fragments.add(new ExpressionFragment());
        fragments.add(new ExpressionFragment());

        // Uses the child fragment manager because the pages are nested inside this fragment.
        fragmentViewPagerAdapter = new FragmentViewPagerAdapter(getChildFragmentManager(), fragments, strings);
        biaoViewpage.setAdapter(fragmentViewPagerAdapter);
        // Passing true makes the tabs rebuild when the adapter's content changes.
        foucTablayout.setupWithViewPager(biaoViewpage,true);
        // A limit of 99 exceeds the six neighbours any page has, so all seven pages stay alive
        // once created.
        biaoViewpage.setOffscreenPageLimit(99);

        // Runs after setupWithViewPager, once the seven tabs exist.
        TabLayoutUtils.setIndicator(foucTablayout, 6, 6, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
    }

    @Override
    protected BaseIPresenter iPresenter() {
        return null;
    }
}
