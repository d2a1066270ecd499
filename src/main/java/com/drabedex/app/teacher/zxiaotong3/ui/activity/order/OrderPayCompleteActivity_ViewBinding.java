/*
 * Binds the payment-complete screen's views into an OrderPayCompleteActivity. The constructor
 * looks up each required view under a root view, casts it and assigns it to its field. The back
 * image, the view-orders button and the back-home button are also kept in fields here, each with a
 * debouncing listener that forwards to target.onViewClicked. unbind nulls every bound field,
 * detaches the three listeners and throws on a second call.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;

public class OrderPayCompleteActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; a null value marks the bindings as cleared.
   */
  private OrderPayCompleteActivity target;

  private View view2131363532;

  private View view2131364229;

  private View view2131362304;

  public OrderPayCompleteActivity_ViewBinding(OrderPayCompleteActivity target) {
    // The decor view is used as the root, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public OrderPayCompleteActivity_ViewBinding(final OrderPayCompleteActivity target, View source) {
    this.target = target;

    View view;
    // A missing view throws at this point, with the quoted field name in the message.
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, com.wangqing.huipai.R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131363532 = view;
    // Each clicked view reaches the activity's single onViewClicked, which branches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_title resolves through the imported R class; the remaining ids use the fully qualified
    // one.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCompile = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_compile, "field 'tvCompile'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMoreTitle = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
    target.completeText = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.complete_text, "field 'completeText'", TextView.class);
    // The view-orders button is both a bound field and a click source, so it is also kept in a
    // field for unbind.
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.look_order_btn, "field 'lookOrderBtn'");
    target.lookOrderBtn = Utils.castView(view, com.wangqing.huipai.R.id.look_order_btn, "field 'lookOrderBtn'", TextView.class);
    view2131364229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.back_home_btn, "field 'backHomeBtn'");
    target.backHomeBtn = Utils.castView(view, com.wangqing.huipai.R.id.back_home_btn, "field 'backHomeBtn'", TextView.class);
    view2131362304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moneyText = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.money_text, "field 'moneyText'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderPayCompleteActivity target = this.target;
    // Calling unbind again fails here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound fields are null, and any later use of them throws.
    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.completeText = null;
    target.lookOrderBtn = null;
    target.backHomeBtn = null;
    target.moneyText = null;

    // Clearing each listener releases the anonymous class that captured the activity.
    view2131363532.setOnClickListener(null);
    view2131363532 = null;
    view2131364229.setOnClickListener(null);
    view2131364229 = null;
    view2131362304.setOnClickListener(null);
    view2131362304 = null;
  }
}
