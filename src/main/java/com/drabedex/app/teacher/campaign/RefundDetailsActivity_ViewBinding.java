/*
 * Connects the refund details screen's views to the fields of a RefundDetailsActivity and makes
 * the back image its only click target; unbind reverses this. Each required id is found under the
 * source view and cast to the field's type. The back view is also kept here so unbind can detach
 * its listener.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class RefundDetailsActivity_ViewBinding implements Unbinder {
  /**
   * A null value marks the binding as cleared.
   */
  private RefundDetailsActivity target;

  /**
   * Back image view, kept only so unbind can remove its listener.
   */
  private View view7f090134;

  /**
   * Binds against the decor view, so the activity's content must be set first.
   */
  public RefundDetailsActivity_ViewBinding(RefundDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or wrong view class makes a lookup throw, so the layout must keep each id and
   * type used here.
   */
  public RefundDetailsActivity_ViewBinding(final RefundDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    view7f090134 = view;
    // The clicked view is not passed on, because the activity's onViewClicked takes no arguments.
    // Debouncing drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The remaining views have no click handlers, so one typed lookup each is enough.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", AutoRelativeLayout.class);
    target.moneyTextCount = Utils.findRequiredViewAsType(source, R.id.money_text_count, "field 'moneyTextCount'", TextView.class);
    target.entryFee = Utils.findRequiredViewAsType(source, R.id.entry_fee, "field 'entryFee'", TextView.class);
    target.shareMoney = Utils.findRequiredViewAsType(source, R.id.share_money, "field 'shareMoney'", TextView.class);
    target.isShare = Utils.findRequiredViewAsType(source, R.id.is_share, "field 'isShare'", AutoRelativeLayout.class);
    target.joinMumber = Utils.findRequiredViewAsType(source, R.id.join_mumber, "field 'joinMumber'", TextView.class);
    target.safeMoney = Utils.findRequiredViewAsType(source, R.id.safe_money, "field 'safeMoney'", TextView.class);
    target.isSafe = Utils.findRequiredViewAsType(source, R.id.is_safe, "field 'isSafe'", AutoRelativeLayout.class);
    target.couponsMoney = Utils.findRequiredViewAsType(source, R.id.coupons_money, "field 'couponsMoney'", TextView.class);
    target.isCoupons = Utils.findRequiredViewAsType(source, R.id.is_coupons, "field 'isCoupons'", AutoRelativeLayout.class);
    target.returnMoney = Utils.findRequiredViewAsType(source, R.id.return_money, "field 'returnMoney'", TextView.class);
    target.startTimeText = Utils.findRequiredViewAsType(source, R.id.start_time_text, "field 'startTimeText'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local and nulled first, so a second unbind throws.
    RefundDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleName = null;
    target.titleLayout = null;
    target.moneyTextCount = null;
    target.entryFee = null;
    target.shareMoney = null;
    target.isShare = null;
    target.joinMumber = null;
    target.safeMoney = null;
    target.isSafe = null;
    target.couponsMoney = null;
    target.isCoupons = null;
    target.returnMoney = null;
    target.startTimeText = null;

    // The listener captured the activity, so it is removed before the stored view is dropped.
    view7f090134.setOnClickListener(null);
    view7f090134 = null;
  }
}
