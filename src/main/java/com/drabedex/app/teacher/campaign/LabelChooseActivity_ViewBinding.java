/*
 * Binds LabelChooseActivity's title-bar views and its label container to the activity's fields. It
 * routes taps on the back image and the save text to onViewClicked through debouncing listeners.
 * unbind nulls every bound field and detaches both listeners; it can run only once, since a repeat
 * call finds the target cleared and throws IllegalStateException.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;
import com.fynn.fluidlayout.FluidLayout;

public class LabelChooseActivity_ViewBinding implements Unbinder {
  private LabelChooseActivity target;

  /**
   * Kept only so unbind can remove the listeners from the two clickable views after the activity's
   * fields are nulled.
   */
  private View imgBackViewRef;

  private View tvCompileViewRef;

  /**
   * Searches from the window's decor view, so the layout must already be set or a required lookup
   * fails with an exception naming the field.
   */
  public LabelChooseActivity_ViewBinding(LabelChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LabelChooseActivity_ViewBinding(final LabelChooseActivity target, View source) {
    this.target = target;

    View view;
    // The untyped view is looked up first and then cast, so the same object can both fill the
    // field and carry the listener.
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, com.wangqing.huipai.R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.tv_compile, "field 'tvCompile'");
    target.tvCompile = Utils.castView(view, com.wangqing.huipai.R.id.tv_compile, "field 'tvCompile'", TextView.class);
    tvCompileViewRef = view;
    // The same handler serves both buttons and tells them apart by view id: back runs the
    // unsaved-changes check, save returns the selection.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgMore = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMoreTitle = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
    // The label container is only looked up; labels are added to it later when the list is drawn.
    target.labelBody = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.label_body, "field 'labelBody'", FluidLayout.class);
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran; clearing it first makes any repeat call fail rather
    // than touch views that are gone.
    LabelChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.labelBody = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    imgBackViewRef.setOnClickListener(null);
    imgBackViewRef = null;
    tvCompileViewRef.setOnClickListener(null);
    tvCompileViewRef = null;
  }
}
