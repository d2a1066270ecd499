/*
 * Wires a ShoppingPayActivity to its layout. The ali, weichat and loose rows each get a click
 * listener that calls onViewClicked with the tapped view, so that method must tell them apart by
 * id. The toolbar, the title and the commit button are only bound, with no listener. Each
 * clickable row is also kept in its own field so unbind can detach its listener after nulling the
 * target's fields.
 */
package com.drabedex.app.teacher.shopping;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ShoppingPayActivity_ViewBinding implements Unbinder {
  private ShoppingPayActivity target;

  /**
   * Kept for unbind: view7f0903a6 is the ali row, view7f0903a5 the weichat row, and view7f0903a4
   * the loose row.
   */
  private View view7f0903a6;

  private View view7f0903a5;

  private View view7f0903a4;

  public ShoppingPayActivity_ViewBinding(ShoppingPayActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing or its view has the wrong type, so the layout
   * must contain all six ids.
   */
  public ShoppingPayActivity_ViewBinding(final ShoppingPayActivity target, View source) {
    this.target = target;

    View view;
    // The rows are cast to AutoRelativeLayout, so the layout must use that type for all three.
    view = Utils.findRequiredView(source, R.id.rb_pay_activity_ali, "field 'rbPayActivityAli'");
    target.rbPayActivityAli = Utils.castView(view, R.id.rb_pay_activity_ali, "field 'rbPayActivityAli'", AutoRelativeLayout.class);
    view7f0903a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_pay_activity_weichat, "field 'rbPayActivityWeichat'");
    target.rbPayActivityWeichat = Utils.castView(view, R.id.rb_pay_activity_weichat, "field 'rbPayActivityWeichat'", AutoRelativeLayout.class);
    view7f0903a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_pay_activity_loose, "field 'rbPayActivityLoose'");
    target.rbPayActivityLoose = Utils.castView(view, R.id.rb_pay_activity_loose, "field 'rbPayActivityLoose'", AutoRelativeLayout.class);
    view7f0903a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvTitle'", TextView.class);
    // The commit button gets no listener here, so its clicks are not routed by this binding.
    target.paybton = Utils.findRequiredViewAsType(source, R.id.btn_pay_activity_commit, "field 'paybton'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoppingPayActivity target = this.target;
    // A second unbind fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbPayActivityAli = null;
    target.rbPayActivityWeichat = null;
    target.rbPayActivityLoose = null;
    target.mToolbar = null;
    target.mTvTitle = null;
    target.paybton = null;

    // Each of the three row listeners is removed so that none of them keeps a reference to the
    // activity.
    view7f0903a6.setOnClickListener(null);
    view7f0903a6 = null;
    view7f0903a5.setOnClickListener(null);
    view7f0903a5 = null;
    view7f0903a4.setOnClickListener(null);
    view7f0903a4 = null;
  }
}
