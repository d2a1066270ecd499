/*
 * Binds the tab strip and the pager of a FoucMoodPhoto from its inflated layout and nulls both
 * fields on unbind; a second unbind throws.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.ai;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;

public class FoucMoodPhoto_ViewBinding implements Unbinder {
  private FoucMoodPhoto target;

  public FoucMoodPhoto_ViewBinding(FoucMoodPhoto target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the layout lacks the id or the view found there has
    // another type.
    target.foucTablayout = Utils.findRequiredViewAsType(source, R.id.fouc_tablayout, "field 'foucTablayout'", TabLayout.class);
    target.biaoViewpage = Utils.findRequiredViewAsType(source, R.id.fouc_ban_viewpage, "field 'biaoViewpage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FoucMoodPhoto target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.foucTablayout = null;
    target.biaoViewpage = null;
  }
}
