/*
 * Looks up the tab layout and the pager by id and assigns them to the fragment's fields; unbind
 * clears them and throws if it is called twice.
 */
package com.drabedex.app.teacher.fragment.hear;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;

public class HearFragment_ViewBinding implements Unbinder {
  private HearFragment target;

  public HearFragment_ViewBinding(HearFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type, and names the field
    // in the message.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_study_fragment, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_study_fragment, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HearFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
