/*
 * Base for tab navigator adapters. It holds the data provider and click listener for subclasses,
 * and takes the tab count from the provider, or 0 when there is none.
 */
package com.drabedex.app.teacher.utils.tab;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

public abstract class BaseNavigatorAdapter extends CommonNavigatorAdapter {

    protected TabDataProvider mTabDataProvider;
    protected OnTabClickListener mOnTabClickListener;


    public BaseNavigatorAdapter(TabDataProvider tabDataProvider, OnTabClickListener onTabClickListener) {
        this.mTabDataProvider = tabDataProvider;
        this.mOnTabClickListener = onTabClickListener;
    }

    @Override
    public int getCount() {
        return mTabDataProvider != null ? mTabDataProvider.getDataSize() : 0;
    }

}
