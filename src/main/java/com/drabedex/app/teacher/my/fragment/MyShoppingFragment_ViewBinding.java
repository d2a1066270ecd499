/*
 * Butter Knife binder that fills the fragment's three view fields from an inflated layout and
 * clears them again in unbind.
 */
package com.drabedex.app.teacher.my.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoRelativeLayout;

// Generated code from Butter Knife. Do not modify!
public class MyShoppingFragment_ViewBinding implements Unbinder {
  private MyShoppingFragment target;

  public MyShoppingFragment_ViewBinding(MyShoppingFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or the view has a different
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_close_account, "field 'relativeLayout'", AutoRelativeLayout.class);
    target.goodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_nmb, "field 'goodsNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    MyShoppingFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.relativeLayout = null;
    target.goodsNumber = null;
  }
}
