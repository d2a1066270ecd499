/*
 * Connects RedFirstLevelFragment's two view fields to views found by id in the inflated layout,
 * and disconnects them again. The constructor fills the tab layout and pager fields and fails if a
 * view is missing or has the wrong type. unbind sets both back to null and refuses a second call.
 */
package com.drabedex.app.teacher.campaign.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;

public class RedFirstLevelFragment_ViewBinding implements Unbinder {
  private RedFirstLevelFragment target;

  @UiThread
  public RedFirstLevelFragment_ViewBinding(RedFirstLevelFragment target, View source) {
    this.target = target;

    target.tabLayoutStudyFragment = Utils.findRequiredViewAsType(source, R.id.tab_layout_study_fragment, "field 'tabLayoutStudyFragment'", TabLayout.class);
    target.pageList = Utils.findRequiredViewAsType(source, R.id.page_list, "field 'pageList'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RedFirstLevelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayoutStudyFragment = null;
    target.pageList = null;
  }
}
