/*
 * Binds AfterOrderInformationFragment's five text views from its inflated root and sends clicks on
 * the copy button to its no-argument onViewClicked. Each lookup is required, so a layout missing
 * one of the ids fails here rather than later. unbind clears the fields and the button's listener,
 * and it may be called only once.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class AfterOrderInformationFragment_ViewBinding implements Unbinder {
  private AfterOrderInformationFragment target;

  /**
   * The only view with a listener, so it is the only one kept for unbind to detach.
   */
  private View copyGoodsNumBtnView;

  public AfterOrderInformationFragment_ViewBinding(final AfterOrderInformationFragment target,
      View source) {
    this.target = target;

    View view;
    target.orderNumberText = Utils.findRequiredViewAsType(source, R.id.order_number_text, "field 'orderNumberText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy_goods_num_btn, "field 'copyGoodsNumBtn'");
    target.copyGoodsNumBtn = Utils.castView(view, R.id.copy_goods_num_btn, "field 'copyGoodsNumBtn'", TextView.class);
    copyGoodsNumBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the handler needs only the stored entity.
        target.onViewClicked();
      }
    });
    target.orderDateTimeText = Utils.findRequiredViewAsType(source, R.id.order_date_time_text, "field 'orderDateTimeText'", TextView.class);
    target.orderReceivingTimeText = Utils.findRequiredViewAsType(source, R.id.order_receiving_time_text, "field 'orderReceivingTimeText'", TextView.class);
    target.moneyText = Utils.findRequiredViewAsType(source, R.id.money_text, "field 'moneyText'", TextView.class);
  }

  @Override
  public void unbind() {
    AfterOrderInformationFragment target = this.target;
    // A second unbind throws, because the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderNumberText = null;
    target.copyGoodsNumBtn = null;
    target.orderDateTimeText = null;
    target.orderReceivingTimeText = null;
    target.moneyText = null;

    copyGoodsNumBtnView.setOnClickListener(null);
    copyGoodsNumBtnView = null;
  }
}
