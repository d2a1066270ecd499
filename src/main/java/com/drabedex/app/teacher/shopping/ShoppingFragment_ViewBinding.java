/*
 * Connects ShoppingFragment's webView and lodingB fields to the R.id.webView and R.id.loding_b
 * views under the given root, and fails at binding time if either view is missing or has the wrong
 * type.
 */
package com.drabedex.app.teacher.shopping;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ShoppingFragment_ViewBinding implements Unbinder {
  private ShoppingFragment target;

  public ShoppingFragment_ViewBinding(ShoppingFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.lodingB = Utils.findRequiredViewAsType(source, R.id.loding_b, "field 'lodingB'", AutoRelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShoppingFragment target = this.target;
    // unbind works once: it clears target, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.lodingB = null;
  }
}
