/*
 * Pages a list of fragments in a view pager, titling each page from a parallel array.
 */
package com.drabedex.app.teacher.my.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class DiscountAdapter extends FragmentStatePagerAdapter {
    private final String[] mTitles;
    private final List fragemntlist;

    public DiscountAdapter(FragmentManager fm, String[] titles, List fragemntlist) {
        super(fm);
        mTitles = titles;
        this.fragemntlist = fragemntlist;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragemntlist.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the titles, so the fragment list needs at least as many
        // entries, each a Fragment, or getItem throws.
        return mTitles.length;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
