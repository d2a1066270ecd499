/*
 * Links MonthlyReportDetails' five view fields, including the TabLayout and ViewPager, to views
 * found by id, and clears them in unbind. The one-argument constructor searches from the window's
 * decor view, so the content view must be set before binding. Every lookup is required and throws
 * IllegalStateException when an id is missing or its view has another class. unbind is single-use:
 * it nulls the held activity first, so a repeat call throws.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.ai;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;

public class MonthlyReportDetails_ViewBinding implements Unbinder {
  private MonthlyReportDetails target;

  @UiThread
  public MonthlyReportDetails_ViewBinding(MonthlyReportDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthlyReportDetails_ViewBinding(MonthlyReportDetails target, View source) {
    this.target = target;

    // Fields are assigned in a different order from their declarations, but each assignment is
    // independent.
    target.recruitImgBack = Utils.findRequiredViewAsType(source, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
    target.recruitTvTitle = Utils.findRequiredViewAsType(source, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
    // The view at aisystem_tablayout must be a TabLayout, or the lookup throws.
    target.aisystemTablayout = Utils.findRequiredViewAsType(source, R.id.aisystem_tablayout, "field 'aisystemTablayout'", TabLayout.class);
    // Likewise, the view at aisystem_ban_viewpage must be a ViewPager.
    target.aisystemBanViewpage = Utils.findRequiredViewAsType(source, R.id.aisystem_ban_viewpage, "field 'aisystemBanViewpage'", ViewPager.class);
    target.recruitImgUpclose = Utils.findRequiredViewAsType(source, R.id.recruit_img_upclose, "field 'recruitImgUpclose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthlyReportDetails target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recruitImgBack = null;
    target.recruitTvTitle = null;
    target.aisystemTablayout = null;
    target.aisystemBanViewpage = null;
    target.recruitImgUpclose = null;
  }
}
