/*
 * Assigns the fragment's tab layout and pager from the inflated layout by id, and sets both to
 * null on unbind. findRequiredViewAsType fails, naming the field, when a view is missing or has
 * the wrong type.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;

public class AiaCampusSafetyFragment_ViewBinding implements Unbinder {
  private AiaCampusSafetyFragment target;

  public AiaCampusSafetyFragment_ViewBinding(AiaCampusSafetyFragment target, View source) {
    this.target = target;

    target.managecenterTablayout = Utils.findRequiredViewAsType(source, R.id.managecenter_tablayout, "field 'managecenterTablayout'", TabLayout.class);
    target.managecenterBanViewpage = Utils.findRequiredViewAsType(source, R.id.managecenter_ban_viewpage, "field 'managecenterBanViewpage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AiaCampusSafetyFragment target = this.target;
    // Unbinding twice throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.managecenterTablayout = null;
    target.managecenterBanViewpage = null;
  }
}
