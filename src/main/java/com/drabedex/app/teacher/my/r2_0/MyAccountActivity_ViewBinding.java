/*
 * Wires MyAccountActivity's annotated view fields to views found by id, and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as the lookup root. The
 * two-argument constructor fetches each required view and casts it to the field's type.
 */
package com.drabedex.app.teacher.my.r2_0;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;

public class MyAccountActivity_ViewBinding implements Unbinder {
  private MyAccountActivity target;

  public MyAccountActivity_ViewBinding(MyAccountActivity target) {
    // Needs the content view to be set already, or the lookups find no views.
    this(target, target.getWindow().getDecorView());
  }

  public MyAccountActivity_ViewBinding(MyAccountActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description if the id is missing or the
    // view has the wrong type.
    target.back = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.tvCash = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_action_cash, "field 'tvCash'", TextView.class);
    target.tvSafety = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_action_safety, "field 'tvSafety'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MyAccountActivity target = this.target;
    // The target is cleared after the first unbind, so calling it twice throws here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.tvCash = null;
    target.tvSafety = null;
    target.recyclerView = null;
    target.progressBar = null;
  }
}
