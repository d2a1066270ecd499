/*
 * Connects MyShoppingActivity's view fields to the views in its layout and clears them again. Each
 * field is looked up by id under source and cast with Utils.findRequiredViewAsType, which fails
 * with an error naming the field if the view is missing or of the wrong type. unbind nulls every
 * bound field and may run only once.
 */
package com.drabedex.app.teacher.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyShoppingActivity_ViewBinding implements Unbinder {
  private MyShoppingActivity target;

  public MyShoppingActivity_ViewBinding(MyShoppingActivity target) {
    // The one-argument form searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyShoppingActivity_ViewBinding(MyShoppingActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_close_account, "field 'relativeLayout'", AutoRelativeLayout.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvPrice'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.compile = Utils.findRequiredViewAsType(source, R.id.my_compile, "field 'compile'", TextView.class);
    target.mIvCheckedAll = Utils.findRequiredViewAsType(source, R.id.iv_my_shopping_activity_checked_all, "field 'mIvCheckedAll'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyShoppingActivity target = this.target;
    // target is nulled by the first unbind, so this check makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.relativeLayout = null;
    target.mTvPrice = null;
    target.back = null;
    target.title = null;
    target.compile = null;
    target.mIvCheckedAll = null;
  }
}
