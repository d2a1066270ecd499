/*
 * Assigns MyServerPhoneActivity's only bound field, title, from the tv_title view and clears it on
 * unbind, which throws if called twice.
 */
package com.drabedex.app.teacher.my.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;

public class MyServerPhoneActivity_ViewBinding implements Unbinder {
  private MyServerPhoneActivity target;

  /**
   * The search starts at the window's decor view, so the content view must already be set.
   */
  public MyServerPhoneActivity_ViewBinding(MyServerPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyServerPhoneActivity_ViewBinding(MyServerPhoneActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    MyServerPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
