package com.drabedex.app.teacher.my.recruit.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of my recruitment screen, one fragment per list; the tabs carry their own titles.
 */
public class RecruitFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public RecruitFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
