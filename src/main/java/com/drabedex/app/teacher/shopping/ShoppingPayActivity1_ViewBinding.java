/*
 * Connects ShoppingPayActivity1's annotated view fields to views found under a root view and
 * routes taps on the commit button to commit. The constructor fills the fields and keeps the
 * button so that unbind can later remove its listener and null each field. unbind may run only
 * once per binding.
 */
package com.drabedex.app.teacher.shopping;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class ShoppingPayActivity1_ViewBinding implements Unbinder {
  private ShoppingPayActivity1 target;

  private View view7f090094;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have been
   * called.
   */
  public ShoppingPayActivity1_ViewBinding(ShoppingPayActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingPayActivity1_ViewBinding(final ShoppingPayActivity1 target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, so the layout must
    // contain all these ids.
    target.heJi = Utils.findRequiredViewAsType(source, R.id.he_ji, "field 'heJi'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_activity_price, "field 'mTvPrice'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_pay_activity_order_number, "field 'mTvOrderNo'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_activity_time, "field 'mTvTime'", TextView.class);
    // The button is found once, cast for paybton, and kept in view7f090094 for unbind.
    view = Utils.findRequiredView(source, R.id.btn_pay_activity_commit, "field 'paybton'");
    target.paybton = Utils.castView(view, R.id.btn_pay_activity_commit, "field 'paybton'", TextView.class);
    view7f090094 = view;
    // The debouncing listener drops a repeat click that arrives before the first one is handled;
    // this works on top of the isFristPay guard in commit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit(p0);
      }
    });
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_pay_activity_pay_mode, "field 'mRadioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    ShoppingPayActivity1 target = this.target;
    // A second unbind fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heJi = null;
    target.mToolbar = null;
    target.mTvTitle = null;
    target.mTvPrice = null;
    target.mTvOrderNo = null;
    target.mTvTime = null;
    target.paybton = null;
    target.mRadioGroup = null;

    // Detaching the listener drops its reference to the activity.
    view7f090094.setOnClickListener(null);
    view7f090094 = null;
  }
}
