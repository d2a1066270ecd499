/*
 * Butter Knife binding for OrderAfterSaleActivity. The constructor looks up each required view in
 * the source and writes it into the activity's fields. It also wires the back arrow to
 * onViewClicked through a debouncing listener. unbind clears those fields and removes the
 * listener. A binding can be unbound only once, because the target reference also serves as the
 * already-unbound flag.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.order;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class OrderAfterSaleActivity_ViewBinding implements Unbinder {
  private OrderAfterSaleActivity target;

  private View imgBackClickView;

  public OrderAfterSaleActivity_ViewBinding(OrderAfterSaleActivity target) {
    // Given only the activity, views are searched from its window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public OrderAfterSaleActivity_ViewBinding(final OrderAfterSaleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name is what appears in that error.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // The clicked view is kept separately so unbind can still remove its listener after
    // target.imgBack is set to null.
    imgBackClickView = target.imgBack;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not call
    // onViewClicked twice.
    imgBackClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgMoreTitle = Utils.findRequiredViewAsType(source, R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
    target.tvCompile = Utils.findRequiredViewAsType(source, R.id.tv_compile, "field 'tvCompile'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    target.goodsRe = Utils.findRequiredViewAsType(source, R.id.goods_re, "field 'goodsRe'", RecyclerView.class);
    target.amountOfMoneyFragment = Utils.findRequiredViewAsType(source, R.id.amount_of_money_fragment, "field 'amountOfMoneyFragment'", FrameLayout.class);
    target.applyInformationFragment = Utils.findRequiredViewAsType(source, R.id.apply_information_fragment, "field 'applyInformationFragment'", FrameLayout.class);
    target.afterOrderInformationFragment = Utils.findRequiredViewAsType(source, R.id.after_order_information_fragment, "field 'afterOrderInformationFragment'", FrameLayout.class);
    target.headIdentificationFragment = Utils.findRequiredViewAsType(source, R.id.head_identification_fragment, "field 'headIdentificationFragment'", FrameLayout.class);
    target.processingResultFragment = Utils.findRequiredViewAsType(source, R.id.processing_result_fragment, "field 'processingResultFragment'", FrameLayout.class);
    target.afterBottomFragment = Utils.findRequiredViewAsType(source, R.id.after_bottom_fragment, "field 'afterBottomFragment'", FrameLayout.class);
    target.netErrorShow = Utils.findRequiredViewAsType(source, R.id.net_error_show, "field 'netErrorShow'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderAfterSaleActivity target = this.target;
    // After the first unbind, target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.imgMoreTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.goodsRe = null;
    target.amountOfMoneyFragment = null;
    target.applyInformationFragment = null;
    target.afterOrderInformationFragment = null;
    target.headIdentificationFragment = null;
    target.processingResultFragment = null;
    target.afterBottomFragment = null;
    target.netErrorShow = null;

    // The anonymous listener captures the activity; detaching it drops that reference.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
  }
}
