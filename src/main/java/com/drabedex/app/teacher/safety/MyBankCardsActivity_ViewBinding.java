/*
 * Fills the view fields of a MyBankCardsActivity from a view tree and clears them again. The
 * one-argument constructor searches the window's decor view, the two-argument one searches any
 * given root, and unbind reverses each assignment.
 */
package com.drabedex.app.teacher.safety;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;
import com.drabedex.app.teacher.view.mScrollView;
import com.zhy.autolayout.AutoLinearLayout;

public class MyBankCardsActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as already released.
   */
  private MyBankCardsActivity target;

  public MyBankCardsActivity_ViewBinding(MyBankCardsActivity target) {
    // Delegates with the decor view, so the activity's content view must already be set or every
    // required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public MyBankCardsActivity_ViewBinding(MyBankCardsActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.recruit_img_back, "field 'imgBack'", ImageView.class);
    // This id comes from the R class imported at the top, while the other lookups name their R
    // class in full; all of them resolve against the same source view.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCompile = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_compile, "field 'tvCompile'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMoreTitle = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
    target.bankCardsRv = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.bank_cards_rv, "field 'bankCardsRv'", RecyclerView.class);
    target.addBankcard = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.add_bankcard, "field 'addBankcard'", AutoLinearLayout.class);
    target.bcScrollview = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.bc_scrollview, "field 'bcScrollview'", mScrollView.class);
  }

  @Override
  public void unbind() {
    MyBankCardsActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.bankCardsRv = null;
    target.addBankcard = null;
    target.bcScrollview = null;
  }
}
