/*
 * Binds BaseNetActivity's three annotated fields to views found under the decor view or a given
 * root view, and clears them again on unbind. Each lookup throws an exception naming the field if
 * the id is missing or the view has the wrong type. unbind may run only once.
 */
package com.dalbenor.app.base;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeStatusBarView;
import com.dalbenor.app.weiget.NetEmptyView;

public class BaseNetActivity_ViewBinding implements Unbinder {
  private BaseNetActivity target;

  public BaseNetActivity_ViewBinding(BaseNetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseNetActivity_ViewBinding(BaseNetActivity target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", ThemeStatusBarView.class);
    target.contentBody = Utils.findRequiredViewAsType(source, R.id.content_body, "field 'contentBody'", FrameLayout.class);
    target.netEmpty = Utils.findRequiredViewAsType(source, R.id.net_empty, "field 'netEmpty'", NetEmptyView.class);
  }

  @Override
  public void unbind() {
    BaseNetActivity target = this.target;
    // A second unbind throws, which is why BaseNetActivity nulls its unbinder after unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.contentBody = null;
    target.netEmpty = null;
  }
}
