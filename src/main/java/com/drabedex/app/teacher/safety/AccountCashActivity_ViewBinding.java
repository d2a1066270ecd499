/*
 * Wires AccountCashActivity's seven view fields to views in a layout hierarchy using ButterKnife's
 * required lookups, and clears them again on unbind. The one-argument constructor searches the
 * activity window's decor view, so the content view must already be set when it runs.
 */
package com.drabedex.app.teacher.safety;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class AccountCashActivity_ViewBinding implements Unbinder {
  private AccountCashActivity target;

  public AccountCashActivity_ViewBinding(AccountCashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountCashActivity_ViewBinding(AccountCashActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given type, and the quoted
    // field name appears in that error.
    target.imgBackAc = Utils.findRequiredViewAsType(source, R.id.img_back_ac, "field 'imgBackAc'", ImageView.class);
    target.historyRecords = Utils.findRequiredViewAsType(source, R.id.history_records, "field 'historyRecords'", TextView.class);
    target.acIconMore = Utils.findRequiredViewAsType(source, R.id.ac_icon_more, "field 'acIconMore'", AutoRelativeLayout.class);
    target.textXxxx = Utils.findRequiredViewAsType(source, R.id.text_xxxx, "field 'textXxxx'", TextView.class);
    target.acBankNum = Utils.findRequiredViewAsType(source, R.id.ac_bank_num, "field 'acBankNum'", TextView.class);
    target.acBgBank = Utils.findRequiredViewAsType(source, R.id.ac_bg_bank, "field 'acBgBank'", AutoRelativeLayout.class);
    target.balanceText = Utils.findRequiredViewAsType(source, R.id.balance_text, "field 'balanceText'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountCashActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before nulling the fields makes any second unbind call fail with the
    // exception above.
    this.target = null;

    target.imgBackAc = null;
    target.historyRecords = null;
    target.acIconMore = null;
    target.textXxxx = null;
    target.acBankNum = null;
    target.acBgBank = null;
    target.balanceText = null;
  }
}
