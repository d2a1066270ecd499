/*
 * Connects DiscountsActivity's annotated fields to the views with matching ids under a source
 * view. It also routes taps on the back button, the coupon chooser and the pay button to the
 * activity's onViewClicked. Those three views are kept in fields of their own so that unbind can
 * remove their listeners after it has cleared the activity's fields. Unbind may run only once.
 */
package com.drabedex.app.teacher.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class DiscountsActivity_ViewBinding implements Unbinder {
  private DiscountsActivity target;

  private View recruitImgBackView;

  private View discountsChooseView;

  private View discountTopayView;

  /**
   * The one-argument form uses the decor view as the source, so the activity's content view must
   * already be set, as onCreate does before calling ButterKnife.bind.
   */
  public DiscountsActivity_ViewBinding(DiscountsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiscountsActivity_ViewBinding(final DiscountsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; castView then checks that the view is an
    // ImageView and names the field in any error.
    view = Utils.findRequiredView(source, R.id.recruit_img_back, "field 'recruitImgBack'");
    target.recruitImgBack = Utils.castView(view, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
    recruitImgBackView = view;
    // ButterKnife's debouncing listener ignores further clicks until its re-enable post runs on
    // the main thread, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handlers are only looked up and cast in one step.
    target.recruitTvTitle = Utils.findRequiredViewAsType(source, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
    target.recruitImgUpclose = Utils.findRequiredViewAsType(source, R.id.recruit_img_upclose, "field 'recruitImgUpclose'", TextView.class);
    target.recruitImgShare = Utils.findRequiredViewAsType(source, R.id.recruit_img_share, "field 'recruitImgShare'", ImageView.class);
    target.recruitPublicTitle = Utils.findRequiredViewAsType(source, R.id.recruit_public_title, "field 'recruitPublicTitle'", AutoRelativeLayout.class);
    target.discountsMoney = Utils.findRequiredViewAsType(source, R.id.discounts_money, "field 'discountsMoney'", TextView.class);
    // Same pattern as the back button; onViewClicked tells the three views apart by switching on
    // the id.
    view = Utils.findRequiredView(source, R.id.discounts_choose, "field 'discountsChoose'");
    target.discountsChoose = Utils.castView(view, R.id.discounts_choose, "field 'discountsChoose'", AutoLinearLayout.class);
    discountsChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.discountMainlayout = Utils.findRequiredViewAsType(source, R.id.discount_mainlayout, "field 'discountMainlayout'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.discount_topay, "field 'discountTopay'");
    target.discountTopay = Utils.castView(view, R.id.discount_topay, "field 'discountTopay'", TextView.class);
    discountTopayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.discountsHint = Utils.findRequiredViewAsType(source, R.id.discounts_hint, "field 'discountsHint'", AutoLinearLayout.class);
    target.usetickRecy = Utils.findRequiredViewAsType(source, R.id.usetick_recy, "field 'usetickRecy'", RecyclerView.class);
    target.layoutRelat = Utils.findRequiredViewAsType(source, R.id.layout_relat, "field 'layoutRelat'", AutoRelativeLayout.class);
  }

  @Override
  public void unbind() {
    DiscountsActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the binding from keeping the views reachable through the activity.
    target.recruitImgBack = null;
    target.recruitTvTitle = null;
    target.recruitImgUpclose = null;
    target.recruitImgShare = null;
    target.recruitPublicTitle = null;
    target.discountsMoney = null;
    target.discountsChoose = null;
    target.discountMainlayout = null;
    target.discountTopay = null;
    target.discountsHint = null;
    target.usetickRecy = null;
    target.layoutRelat = null;

    // Removing the listeners stops these views from calling back into the activity after unbind.
    recruitImgBackView.setOnClickListener(null);
    recruitImgBackView = null;
    discountsChooseView.setOnClickListener(null);
    discountsChooseView = null;
    discountTopayView.setOnClickListener(null);
    discountTopayView = null;
  }
}
