/*
 * ButterKnife binder for CustomerServiceWXActivity. It fills the header and QR image fields and
 * routes taps on the back image and the QR image to onViewClicked, and long presses on the QR
 * image to onViewLongClicked. It keeps the two listener-bearing views so unbind() can clear their
 * listeners after nulling the activity's fields. Every lookup is required, so the layout must hold
 * each id before binding.
 */
package com.drabedex.app.teacher.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;

public class CustomerServiceWXActivity_ViewBinding implements Unbinder {
  private CustomerServiceWXActivity target;

  /**
   * The back image, kept so its click listener can be removed on unbind.
   */
  private View view2131363532;

  /**
   * The QR image, kept so both its click and long-click listeners can be removed on unbind.
   */
  private View view2131364935;

  public CustomerServiceWXActivity_ViewBinding(CustomerServiceWXActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerServiceWXActivity_ViewBinding(final CustomerServiceWXActivity target, View source) {
    this.target = target;

    View view;
    // Fetched untyped first so the same instance is cast into the field and also receives the
    // listener.
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, com.wangqing.huipai.R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131363532 = view;
    // Debounced, so fast repeat taps on back result in one call to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCompile = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_compile, "field 'tvCompile'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMoreTitle = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.qr_code_img, "field 'qrCodeImg' and method 'onViewLongClicked'");
    target.qrCodeImg = Utils.castView(view, com.wangqing.huipai.R.id.qr_code_img, "field 'qrCodeImg'", ImageView.class);
    view2131364935 = view;
    // Taps on the QR image also go to onViewClicked, which acts only for the back id, so these
    // taps change nothing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The long-press result is passed back unchanged; the activity returns true, which consumes
    // the event.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onViewLongClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerServiceWXActivity target = this.target;
    // Calling unbind() twice throws, since target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.qrCodeImg = null;

    view2131363532.setOnClickListener(null);
    view2131363532 = null;
    // Both listeners are removed from the QR view, so no callback reaches the activity after
    // unbinding.
    view2131364935.setOnClickListener(null);
    view2131364935.setOnLongClickListener(null);
    view2131364935 = null;
  }
}
