/*
 * Connects PushCompleteActivity to its layout. The constructor finds every annotated view in
 * source and stores it in the activity. It attaches a debouncing click listener to img_back,
 * send_count_btn, next_btn and back_btn, and each one forwards to onViewClicked, which tells them
 * apart by id. The four clickable views are also kept in fields so unbind can detach their
 * listeners after nulling the activity's view fields, and unbind may run only once.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class PushCompleteActivity_ViewBinding implements Unbinder {
  private PushCompleteActivity target;

  /**
   * Each of these four fields holds one clickable view, in the order the constructor binds them,
   * so unbind can clear its listener.
   */
  private View view2131363532;

  private View view2131365412;

  private View view2131364466;

  private View view2131362301;

  public PushCompleteActivity_ViewBinding(PushCompleteActivity target) {
    // Defaults to the window's decor view. The layout must already be inflated, because
    // findRequiredView throws on an absent id.
    this(target, target.getWindow().getDecorView());
  }

  public PushCompleteActivity_ViewBinding(final PushCompleteActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched untyped first, so the same reference can be cast into the field
    // and also kept for its listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131363532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCompile = Utils.findRequiredViewAsType(source, R.id.tv_compile, "field 'tvCompile'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMoreTitle = Utils.findRequiredViewAsType(source, R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
    target.viewXian = Utils.findRequiredView(source, R.id.view_xian, "field 'viewXian'");
    view = Utils.findRequiredView(source, R.id.send_count_btn, "field 'sendCountBtn'");
    target.sendCountBtn = Utils.castView(view, R.id.send_count_btn, "field 'sendCountBtn'", TextView.class);
    view2131365412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sendNameText = Utils.findRequiredViewAsType(source, R.id.send_name_text, "field 'sendNameText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", TextView.class);
    view2131364466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", TextView.class);
    view2131362301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PushCompleteActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.viewXian = null;
    target.sendCountBtn = null;
    target.sendNameText = null;
    target.nextBtn = null;
    target.backBtn = null;

    // Detaching each listener releases its reference to the activity, and nulling the field lets
    // the view itself be collected.
    view2131363532.setOnClickListener(null);
    view2131363532 = null;
    view2131365412.setOnClickListener(null);
    view2131365412 = null;
    view2131364466.setOnClickListener(null);
    view2131364466 = null;
    view2131362301.setOnClickListener(null);
    view2131362301 = null;
  }
}
