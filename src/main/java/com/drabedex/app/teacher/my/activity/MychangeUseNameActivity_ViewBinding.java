/*
 * Wires the four view fields of MychangeUseNameActivity to views looked up by id under a root
 * view, and sets them back to null on unbind so the activity stops holding them.
 */
package com.drabedex.app.teacher.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;
import com.drabedex.app.teacher.utilitys.LineEditText;

public class MychangeUseNameActivity_ViewBinding implements Unbinder {
  private MychangeUseNameActivity target;

  /**
   * Looks views up under the window's decor view, so the activity's content view must be set
   * before this constructor runs, or the required lookups fail.
   */
  public MychangeUseNameActivity_ViewBinding(MychangeUseNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an exception naming the field if its id is absent or the view has another
   * type, so a layout without one of these ids fails here rather than later.
   */
  public MychangeUseNameActivity_ViewBinding(MychangeUseNameActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.back_iv, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.save = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.save, "field 'save'", TextView.class);
    target.useName = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.et_use_name, "field 'useName'", LineEditText.class);
  }

  @Override
  public void unbind() {
    MychangeUseNameActivity target = this.target;
    // Guards against a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.save = null;
    target.useName = null;
  }
}
