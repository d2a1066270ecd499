/*
 * Connects the activity's annotated view fields and its back-button click to views found under a
 * root view, and undoes that link on unbind. Construction looks up each id once; it fails with an
 * error naming the field if a view is missing or has the wrong type. unbind clears every field and
 * the click listener so the views are no longer held through the activity.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;

public class AiaServiceOpenDetailsActivity_ViewBinding implements Unbinder {
  private AiaServiceOpenDetailsActivity target;

  /**
   * Holds the img_back view so that unbind can remove the click listener attached to it.
   */
  private View view2131363532;

  public AiaServiceOpenDetailsActivity_ViewBinding(AiaServiceOpenDetailsActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public AiaServiceOpenDetailsActivity_ViewBinding(final AiaServiceOpenDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131363532 = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled. A fast double tap therefore calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.bytedance.sdk.open.aweme.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCompile = Utils.findRequiredViewAsType(source, R.id.tv_compile, "field 'tvCompile'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMoreTitle = Utils.findRequiredViewAsType(source, R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
    target.viewXian = Utils.findRequiredView(source, R.id.view_xian, "field 'viewXian'");
    target.className = Utils.findRequiredViewAsType(source, R.id.className, "field 'className'", TextView.class);
    target.serviceopendetailsRecycle = Utils.findRequiredViewAsType(source, R.id.serviceopendetails_recycle, "field 'serviceopendetailsRecycle'", RecyclerView.class);
    target.bodyLayout = Utils.findRequiredViewAsType(source, R.id.body_layout, "field 'bodyLayout'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    AiaServiceOpenDetailsActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.viewXian = null;
    target.className = null;
    target.serviceopendetailsRecycle = null;
    target.bodyLayout = null;

    // Removing the listener stops the back view from calling into an activity whose bindings are
    // gone.
    view2131363532.setOnClickListener(null);
    view2131363532 = null;
  }
}
