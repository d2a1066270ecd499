/*
 * Binds StudyFragment's TabLayout and ViewPager from its inflated view and nulls them on unbind; a
 * second unbind throws.
 */
package com.drabedex.app.teacher.fragment.study;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;

public class StudyFragment_ViewBinding implements Unbinder {
  private StudyFragment target;

  public StudyFragment_ViewBinding(StudyFragment target, View source) {
    this.target = target;

    // A missing id or wrong view type throws at bind time, before the fragment's init touches
    // these fields.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_study_fragment, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_study_fragment, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StudyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
