/*
 * Connects ClasslanguagesummaryFragment's TabLayout and ViewPager fields to views looked up by id
 * in the given root view, and sets both back to null on unbind.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.ai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;

public class ClasslanguagesummaryFragment_ViewBinding implements Unbinder {
  private ClasslanguagesummaryFragment target;

  @UiThread
  public ClasslanguagesummaryFragment_ViewBinding(ClasslanguagesummaryFragment target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is absent from the layout or the view there has a different
    // type.
    target.toolbarTab = Utils.findRequiredViewAsType(source, R.id.toolbar_tab, "field 'toolbarTab'", TabLayout.class);
    target.mainVpContainer = Utils.findRequiredViewAsType(source, R.id.main_vp_container, "field 'mainVpContainer'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClasslanguagesummaryFragment target = this.target;
    // Guards against a double unbind: the second call throws, because target was set to null by
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTab = null;
    target.mainVpContainer = null;
  }
}
