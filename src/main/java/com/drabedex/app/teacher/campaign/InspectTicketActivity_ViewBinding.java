/*
 * Binds InspectTicketActivity's views from a root view into the activity's fields. It routes taps
 * on four of them (back image, compile text, phone text, light layout) to the activity's single
 * onViewClicked(View) handler. The constructor looks up each view by id and fails if a view is
 * missing or has the wrong type. It keeps the four clickable views in its own fields so unbind can
 * detach their listeners. unbind clears the activity fields and listeners, and a second call
 * throws.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;
import com.mylhyl.zxing.scanner.ScannerView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class InspectTicketActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private InspectTicketActivity target;

  /**
   * Each of these four fields holds one clickable view only so unbind can remove its listener
   * after the activity's fields are cleared.
   */
  private View viewId2131363532;

  private View viewId2131366030;

  private View viewId2131364787;

  private View viewId2131364044;

  public InspectTicketActivity_ViewBinding(InspectTicketActivity target) {
    // Searches the window's decor view, so every bound view must be somewhere in the activity's
    // whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public InspectTicketActivity_ViewBinding(final InspectTicketActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field in
    // that error; castView then checks the type against ImageView.
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, com.wangqing.huipai.R.id.img_back, "field 'imgBack'", ImageView.class);
    viewId2131363532 = view;
    // ButterKnife's debouncing listener drops further taps until the main thread re-enables it, so
    // a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the activity can tell the four sources apart by id.
        target.onViewClicked(p0);
      }
    });
    // Views with no listener use the combined find-and-cast call and are not kept in this binding,
    // so unbind only nulls the activity field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.tv_compile, "field 'tvCompile'");
    target.tvCompile = Utils.castView(view, com.wangqing.huipai.R.id.tv_compile, "field 'tvCompile'", TextView.class);
    viewId2131366030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgMore = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMoreTitle = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
    // The scanner view is bound as a plain field; no listener is attached here.
    target.mScannerView = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.scanner_view, "field 'mScannerView'", ScannerView.class);
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.phone_yp, "field 'phoneYp'");
    target.phoneYp = Utils.castView(view, com.wangqing.huipai.R.id.phone_yp, "field 'phoneYp'", TextView.class);
    viewId2131364787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.light_open, "field 'lightOpen'");
    target.lightOpen = Utils.castView(view, com.wangqing.huipai.R.id.light_open, "field 'lightOpen'", AutoLinearLayout.class);
    viewId2131364044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.permissionText = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.permission_text, "field 'permissionText'", TextView.class);
    target.tickZhishi = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tick_zhishi, "field 'tickZhishi'", ImageView.class);
    target.tickMezhiSure = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tick_mezhi_sure, "field 'tickMezhiSure'", ImageView.class);
    target.tickTishiKuang = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tick_tishi_kuang, "field 'tickTishiKuang'", AutoRelativeLayout.class);
  }

  @Override
  public void unbind() {
    InspectTicketActivity target = this.target;
    // A second unbind fails here because the line below has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.mScannerView = null;
    target.phoneYp = null;
    target.lightOpen = null;
    target.permissionText = null;
    target.tickZhishi = null;
    target.tickMezhiSure = null;
    target.tickTishiKuang = null;

    // The retained views are the only way to reach these listeners now, since the activity fields
    // were nulled above.
    viewId2131363532.setOnClickListener(null);
    viewId2131363532 = null;
    viewId2131366030.setOnClickListener(null);
    viewId2131366030 = null;
    viewId2131364787.setOnClickListener(null);
    viewId2131364787 = null;
    viewId2131364044.setOnClickListener(null);
    viewId2131364044 = null;
  }
}
