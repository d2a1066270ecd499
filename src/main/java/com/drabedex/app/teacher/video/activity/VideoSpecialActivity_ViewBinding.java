/*
 * Looks up ten views of a VideoSpecialActivity by resource id inside a source view and stores each
 * one in the matching activity field. unbind later clears all of those fields. The one-argument
 * constructor searches the activity window's decor view, so the content view must be set before it
 * runs. Each lookup fails with an exception naming the field if the view is missing or has another
 * type.
 */
package com.drabedex.app.teacher.video.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.wangqing.huipai.R;

public class VideoSpecialActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. It becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private VideoSpecialActivity target;

  public VideoSpecialActivity_ViewBinding(VideoSpecialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoSpecialActivity_ViewBinding(VideoSpecialActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.headIv=Utils.findRequiredViewAsType(source,R.id.img_head_logo,"field 'headIv'",ImageView.class);
    target.appBarLayout=Utils.findRequiredViewAsType(source,R.id.app_bar_layout,"field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout=Utils.findRequiredViewAsType(source,R.id.collapsingToolbarLayout,"field 'collapsingToolbarLayout'",CollapsingToolbarLayout.class);
    target.coordinatorLayout=Utils.findRequiredViewAsType(source,R.id.activity_video_special,"field 'coordinatorLayout'", CoordinatorLayout.class);
    target.recyclerView=Utils.findRequiredViewAsType(source,R.id.recycler,"field 'recyclerView'", RecyclerView.class);
    target.tvTltleVdieo=Utils.findRequiredViewAsType(source,R.id.tv_tltle_vdieo,"field 'tvTltleVdieo'",TextView.class);
    target.tvMake=Utils.findRequiredViewAsType(source,R.id.tv_make,"field 'tvMake'",TextView.class);
    target.tvPlayNumb=Utils.findRequiredViewAsType(source,R.id.tv_play_numb,"field 'tvPlayNumb'",TextView.class);
    target.tvGrade=Utils.findRequiredViewAsType(source,R.id.tv_grade,"field 'tvGrade'",TextView.class);
  }

  @Override
  public void unbind() {
    VideoSpecialActivity target = this.target;
    // A second unbind throws here instead of doing nothing, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, so the activity stops holding the views. The order
    // differs from binding, but the same ten fields are covered.
    target.mToolbar = null;
    target.headIv=null;
    target.coordinatorLayout=null;
    target.appBarLayout=null;
    target.collapsingToolbarLayout=null;
    target.recyclerView=null;
    target.tvTltleVdieo=null;
    target.tvMake=null;
    target.tvPlayNumb=null;
    target.tvGrade=null;
  }
}
