/*
 * Connects MyHistoryActivity's recycler and two header text fields to its layout through
 * ButterKnife lookups that throw if a view is missing or has another type, and clears them once in
 * unbind.
 */
package com.drabedex.app.teacher.my.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class MyHistoryActivity_ViewBinding implements Unbinder {
  private MyHistoryActivity target;

  public MyHistoryActivity_ViewBinding(MyHistoryActivity target) {
    // Uses the decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyHistoryActivity_ViewBinding(MyHistoryActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.compile = Utils.findRequiredViewAsType(source, R.id.tv_go, "field 'compile'", TextView.class);
  }

  @Override
  public void unbind() {
    MyHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind finds target null and throws.
    this.target = null;

    target.recyclerView = null;
    target.title = null;
    target.compile = null;
  }
}
