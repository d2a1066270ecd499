/*
 * Binds the tab layout and the pager of a ManagerCenterTwoFragment from its root view; unbind
 * nulls both fields so the fragment drops them, and unbinding twice throws.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.ai;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;

public class ManagerCenterTwoFragment_ViewBinding implements Unbinder {
  private ManagerCenterTwoFragment target;

  public ManagerCenterTwoFragment_ViewBinding(ManagerCenterTwoFragment target, View source) {
    this.target = target;

    // Throws, with the field name in the message, if the id is missing from the layout or the view
    // has a different type.
    target.managecenterTablayout = Utils.findRequiredViewAsType(source, R.id.managecenter_tablayout, "field 'managecenterTablayout'", TabLayout.class);
    target.managecenterBanViewpage = Utils.findRequiredViewAsType(source, R.id.managecenter_ban_viewpage, "field 'managecenterBanViewpage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ManagerCenterTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.managecenterTablayout = null;
    target.managecenterBanViewpage = null;
  }
}
