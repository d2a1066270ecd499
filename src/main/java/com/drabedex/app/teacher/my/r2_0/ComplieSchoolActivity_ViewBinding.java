/*
 * Connects ComplieSchoolActivity's view fields to the views in its layout and later detaches them.
 * Construction looks up each required view by ID under a root view and assigns it to the matching
 * activity field. unbind clears the same fields and drops the activity reference, so one binding
 * can be released only once.
 */
package com.drabedex.app.teacher.my.r2_0;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ComplieSchoolActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null marks a released binding.
   */
  private ComplieSchoolActivity target;

  public ComplieSchoolActivity_ViewBinding(ComplieSchoolActivity target) {
    // Uses the window's decor view as the root, so every ID is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ComplieSchoolActivity_ViewBinding(ComplieSchoolActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the ID is absent or has another view type,
    // so the layout must contain all thirteen views.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.tvOldLocation = Utils.findRequiredViewAsType(source, R.id.tv_old_location, "field 'tvOldLocation'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.frameLocation = Utils.findRequiredViewAsType(source, R.id.frame_location, "field 'frameLocation'", AutoFrameLayout.class);
    target.llMyLocation = Utils.findRequiredViewAsType(source, R.id.ll_my_location, "field 'llMyLocation'", AutoLinearLayout.class);
    target.pbLocate = Utils.findRequiredViewAsType(source, R.id.pbLocate, "field 'pbLocate'", ProgressBar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.tvCompile = Utils.findRequiredViewAsType(source, R.id.tv_compile, "field 'tvCompile'", TextView.class);
    target.icLocation = Utils.findRequiredViewAsType(source, R.id.ic_location, "field 'icLocation'", ImageView.class);
    target.layoutLocation = Utils.findRequiredViewAsType(source, R.id.layout_location, "field 'layoutLocation'", AutoRelativeLayout.class);
  }

  @Override
  public void unbind() {
    ComplieSchoolActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the views be collected even if the activity object outlives its
    // layout.
    target.imgBack = null;
    target.tvTitle = null;
    target.tvSearch = null;
    target.tvOldLocation = null;
    target.tvLocation = null;
    target.frameLocation = null;
    target.llMyLocation = null;
    target.pbLocate = null;
    target.progressBar = null;
    target.recyclerView = null;
    target.tvCompile = null;
    target.icLocation = null;
    target.layoutLocation = null;
  }
}
