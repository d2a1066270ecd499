/*
 * Base for the campaign fragments. It reports how long each page is visible to MobclickAgent,
 * starting the page on resume and ending it on pause, under the name returned by getPageName.
 */
package com.drabedex.app.teacher.campaign.fragment;

import androidx.fragment.app.Fragment;

import com.umeng.analytics.MobclickAgent;

/**
 * 活动模块 Fragment 基类：按页面名称统计页面的进入与离开
 */
public abstract class BasicKFragment extends Fragment {

    /**
     * 统计用的页面名称
     */
    protected abstract String getPageName();

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getPageName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getPageName());
    }
}
