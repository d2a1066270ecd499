/*
 * Binds CampaignOngingActivity's views. The constructor finds the back button, title, tab layout
 * and pager in the given root, which is the window's decor view by default, assigns them to the
 * activity's fields and wires the back button to onViewClicked. unbind clears those fields and the
 * listener again.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;

public class CampaignOngingActivity_ViewBinding implements Unbinder {
  private CampaignOngingActivity target;

  private View imgBackClickView;

  public CampaignOngingActivity_ViewBinding(CampaignOngingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CampaignOngingActivity_ViewBinding(final CampaignOngingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, so the
    // layout must contain all four views.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = target.imgBack;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap on back reaches
    // onViewClicked once.
    imgBackClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayoutStudyFragment = Utils.findRequiredViewAsType(source, R.id.tab_layout_study_fragment, "field 'tabLayoutStudyFragment'", TabLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CampaignOngingActivity target = this.target;
    // A second unbind finds target null and throws, so the owner must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tabLayoutStudyFragment = null;
    target.viewPage = null;

    // The listener is cleared through the saved view reference because target.imgBack was already
    // set to null above.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
  }
}
