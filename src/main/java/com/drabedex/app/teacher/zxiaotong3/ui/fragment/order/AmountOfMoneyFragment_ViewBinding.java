/*
 * Binds AmountOfMoneyFragment's two text views and its amount row, an AutoRelativeLayout, from the
 * inflated root. Each lookup is required and cast to its field type, so a missing id or a
 * different view class fails at bind time. unbind nulls the three fields and may run only once.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class AmountOfMoneyFragment_ViewBinding implements Unbinder {
  private AmountOfMoneyFragment target;

  public AmountOfMoneyFragment_ViewBinding(AmountOfMoneyFragment target, View source) {
    this.target = target;

    target.moneyCountText = Utils.findRequiredViewAsType(source, R.id.money_count_text, "field 'moneyCountText'", TextView.class);
    target.moneyCountBody = Utils.findRequiredViewAsType(source, R.id.money_count_body, "field 'moneyCountBody'", AutoRelativeLayout.class);
    target.tCountText = Utils.findRequiredViewAsType(source, R.id.t_count_text, "field 'tCountText'", TextView.class);
  }

  @Override
  public void unbind() {
    AmountOfMoneyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyCountText = null;
    target.moneyCountBody = null;
    target.tCountText = null;
  }
}
