/*
 * Connects the timetable screen's view fields to views found by id under a root view, and routes
 * back-button clicks to the no-argument onViewClicked. The one-argument constructor binds against
 * the activity window's decor view. unbind clears each field and the listener, and it throws if it
 * is called twice. Any @BindView field added to the activity needs a matching line here and in
 * unbind.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeLargeButtonView;

public class CourseOneTableActivity_ViewBinding implements Unbinder {
  private CourseOneTableActivity target;

  /**
   * Holds the back button only so that unbind can detach its listener.
   */
  private View view2131363532;

  @UiThread
  public CourseOneTableActivity_ViewBinding(CourseOneTableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseOneTableActivity_ViewBinding(final CourseOneTableActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with the quoted field name if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131363532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is ignored, because the activity's handler takes no argument.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.bytedance.sdk.open.aweme.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCompile = Utils.findRequiredViewAsType(source, R.id.tv_compile, "field 'tvCompile'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMoreTitle = Utils.findRequiredViewAsType(source, R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
    // Left as a plain View, so no type check is made for this field.
    target.viewXian = Utils.findRequiredView(source, R.id.view_xian, "field 'viewXian'");
    target.weekList = Utils.findRequiredViewAsType(source, R.id.week_list, "field 'weekList'", RecyclerView.class);
    target.previewBtn = Utils.findRequiredViewAsType(source, R.id.preview_btn, "field 'previewBtn'", ThemeLargeButtonView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseOneTableActivity target = this.target;
    // Reading the target into a local and nulling the field first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.viewXian = null;
    target.weekList = null;
    target.previewBtn = null;

    // Detaching the listener drops the back button's reference to the activity.
    view2131363532.setOnClickListener(null);
    view2131363532 = null;
  }
}
