/*
 * ButterKnife view binding for GetMoneyActivity. It finds the six annotated views by id under a
 * root view and assigns them to the activity's fields, and unbind sets those same fields to null.
 * The views that showRecruit looks up itself are not part of this binding.
 */
package com.drabedex.app.teacher.safety;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class GetMoneyActivity_ViewBinding implements Unbinder {
  private GetMoneyActivity target;

  public GetMoneyActivity_ViewBinding(GetMoneyActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GetMoneyActivity_ViewBinding(GetMoneyActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent or the view has
    // another type.
    target.getmoneyEdit = Utils.findRequiredViewAsType(source, R.id.getmoney_edit, "field 'getmoneyEdit'", EditText.class);
    target.getmoneyAlpay = Utils.findRequiredViewAsType(source, R.id.getmoney_alpay, "field 'getmoneyAlpay'", TextView.class);
    target.getmoneyWeichat = Utils.findRequiredViewAsType(source, R.id.getmoney_weichat, "field 'getmoneyWeichat'", TextView.class);
    target.myAccountMoney = Utils.findRequiredViewAsType(source, R.id.my_account_money, "field 'myAccountMoney'", TextView.class);
    target.actsafeImgBack = Utils.findRequiredViewAsType(source, R.id.actsafe_img_back, "field 'actsafeImgBack'", ImageView.class);
    target.actsafeTvTitle = Utils.findRequiredViewAsType(source, R.id.actsafe_tv_title, "field 'actsafeTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    GetMoneyActivity target = this.target;
    // target is cleared on the first unbind, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getmoneyEdit = null;
    target.getmoneyAlpay = null;
    target.getmoneyWeichat = null;
    target.myAccountMoney = null;
    target.actsafeImgBack = null;
    target.actsafeTvTitle = null;
  }
}
