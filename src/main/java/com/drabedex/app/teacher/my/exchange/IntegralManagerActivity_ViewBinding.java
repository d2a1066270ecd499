/*
 * Connects IntegralManagerActivity's view fields to the inflated layout and routes its clicks. The
 * constructor looks up each id, casts the view to the field's type and stores it on the target.
 * The four clickable views get listeners that forward to target.onViewClicked, and those views are
 * also kept here so unbind can detach the listeners. unbind clears everything and may run only
 * once.
 */
package com.drabedex.app.teacher.my.exchange;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class IntegralManagerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private IntegralManagerActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View imgBackView;

  private View integralRuleTextView;

  private View integralShoppingBtnView;

  private View recordOfExchangeBtnView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this is called.
   */
  public IntegralManagerActivity_ViewBinding(IntegralManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntegralManagerActivity_ViewBinding(final IntegralManagerActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener filters out rapid repeat taps before forwarding the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are looked up and cast in one step, and nothing extra is kept
    // for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCompile = Utils.findRequiredViewAsType(source, R.id.tv_compile, "field 'tvCompile'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMoreTitle = Utils.findRequiredViewAsType(source, R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
    // Looked up in two steps like img_back, because the raw view is also needed to attach the
    // listener.
    view = Utils.findRequiredView(source, R.id.integral_rule_text, "field 'integralRuleText'");
    target.integralRuleText = Utils.castView(view, R.id.integral_rule_text, "field 'integralRuleText'", TextView.class);
    integralRuleTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.integralNumText = Utils.findRequiredViewAsType(source, R.id.integral_num_text, "field 'integralNumText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.integral_shopping_btn, "field 'integralShoppingBtn'");
    target.integralShoppingBtn = Utils.castView(view, R.id.integral_shopping_btn, "field 'integralShoppingBtn'", TextView.class);
    integralShoppingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The exchange-record button follows the same pattern and opens RecordExchangeActivity through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.record_of_exchange_btn, "field 'recordOfExchangeBtn'");
    target.recordOfExchangeBtn = Utils.castView(view, R.id.record_of_exchange_btn, "field 'recordOfExchangeBtn'", TextView.class);
    recordOfExchangeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the ScrollView are bound last, and initView then uses both to set up load-more.
    target.integralList = Utils.findRequiredViewAsType(source, R.id.integral_list, "field 'integralList'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    IntegralManagerActivity target = this.target;
    // A second unbind fails immediately rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.integralRuleText = null;
    target.integralNumText = null;
    target.integralShoppingBtn = null;
    target.recordOfExchangeBtn = null;
    target.integralList = null;
    target.scrollView = null;

    // Removing the listeners drops the views' references to the target, held through the anonymous
    // listeners.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    integralRuleTextView.setOnClickListener(null);
    integralRuleTextView = null;
    integralShoppingBtnView.setOnClickListener(null);
    integralShoppingBtnView = null;
    recordOfExchangeBtnView.setOnClickListener(null);
    recordOfExchangeBtnView = null;
  }
}
