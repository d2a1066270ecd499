/*
 * Assigns SeeResumeActivity's nine view fields by finding each id in source and casting it to the
 * field's type, and nulls them again in unbind. No click listeners are attached here; the
 * toolbar's navigation click is set up by the activity itself.
 */
package com.drabedex.app.teacher.my.recruit;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.wangqing.huipai.R;
import com.youth.banner.Banner;

public class SeeResumeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it, and that is how a repeated unbind is detected.
   */
  private SeeResumeActivity target;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run.
   */
  public SeeResumeActivity_ViewBinding(SeeResumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SeeResumeActivity_ViewBinding(SeeResumeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.rList = Utils.findRequiredViewAsType(source, R.id.r_list, "field 'rList'", RecyclerView.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_Layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.gName = Utils.findRequiredViewAsType(source, R.id.g_name, "field 'gName'", TextView.class);
    target.reName = Utils.findRequiredViewAsType(source, R.id.re_name, "field 'reName'", TextView.class);
  }

  @Override
  public void unbind() {
    SeeResumeActivity target = this.target;
    // Throws on a second call, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
    target.rList = null;
    target.nsv = null;
    target.coordinatorLayout = null;
    target.gName = null;
    target.reName = null;
  }
}
