/*
 * Serves a fixed set of fragments to a view pager, with optional page titles. One constructor
 * copies an array into a new list, and the two list constructors keep the caller's list. getCount
 * and getItem read that list directly.
 */
package com.drabedex.app.teacher.campaign.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 表头 紧跟着的adapter
 */

public class FragmentViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;
    private List<String> mTitles;

    public FragmentViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        // The caller's list is kept by reference, so later changes to it change the pages this
        // adapter reports.
        mFragments = fragments;
        mTitles = titles;
    }

    public FragmentViewPagerAdapter(FragmentManager fm, Fragment[] fragments, List<String> titles) {
        super(fm);
        mFragments = new ArrayList<Fragment>();
        for (Fragment item : fragments) {
            mFragments.add(item);
        }
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    public FragmentViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Without titles, this falls back to the superclass, whose default page title is null.
        if (mTitles == null) {
            return super.getPageTitle(position);
        } else {
            // The titles list needs an entry for every fragment position, or get throws.
            return mTitles.get(position);
        }
    }

}
