/*
 * Butter Knife view binding for the payment screen: the constructor finds each required view in
 * the given root, casts it and stores it in the activity's fields. It also wires the back button
 * and both payment buttons to the activity's onViewClicked. unbind undoes this once, clearing the
 * fields and detaching the three listeners.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.order;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ShoppingMallPaymentActivity_ViewBinding implements Unbinder {
  private ShoppingMallPaymentActivity target;

  /**
   * Kept only so unbind can detach the listener from the back button; the next two fields do the
   * same for the two payment buttons.
   */
  private View view7f0a06cc;

  private View view7f0a018b;

  private View view7f0a137e;

  /**
   * Binds against the activity's whole window decor view, so the content layout must already be
   * set when this runs or the lookups below fail.
   */
  public ShoppingMallPaymentActivity_ViewBinding(ShoppingMallPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingMallPaymentActivity_ViewBinding(final ShoppingMallPaymentActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field if the id is absent, and
    // castView does the same when the view has another type, so a layout change fails here rather
    // than later with a null field.
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, com.wangqing.huipai.R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f0a06cc = view;
    // The debouncing listener drops a repeat click that arrives before its reset runs on the main
    // thread, so a quick double tap reaches onViewClicked once, with the clicked view passed
    // through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCompile = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_compile, "field 'tvCompile'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMoreTitle = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
    target.aliIcon = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.ali_icon, "field 'aliIcon'", ImageView.class);
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.ali_pay_btn, "field 'aliPayBtn'");
    target.aliPayBtn = Utils.castView(view, com.wangqing.huipai.R.id.ali_pay_btn, "field 'aliPayBtn'", AutoRelativeLayout.class);
    view7f0a018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.wxIcon = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.wx_icon, "field 'wxIcon'", ImageView.class);
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.wx_pay_btn, "field 'wxPayBtn'");
    target.wxPayBtn = Utils.castView(view, com.wangqing.huipai.R.id.wx_pay_btn, "field 'wxPayBtn'", AutoRelativeLayout.class);
    view7f0a137e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ShoppingMallPaymentActivity target = this.target;
    // A second call throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.aliIcon = null;
    target.aliPayBtn = null;
    target.wxIcon = null;
    target.wxPayBtn = null;
    target.webView = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views stop
    // referencing it.
    view7f0a06cc.setOnClickListener(null);
    view7f0a06cc = null;
    view7f0a018b.setOnClickListener(null);
    view7f0a018b = null;
    view7f0a137e.setOnClickListener(null);
    view7f0a137e = null;
  }
}
