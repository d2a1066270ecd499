/*
 * Fills the three button fields of a WxShareDialog from its decor view, or from a given view. It
 * sets no click handlers. unbind nulls those fields and may be called only once.
 */
package com.dalbenor.app.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public final class WxShareDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  @Nullable
  private WxShareDialog target;

  public WxShareDialog_ViewBinding(WxShareDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public WxShareDialog_ViewBinding(final WxShareDialog target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the view is absent or is not a TextView.
    target.weChartBtn = Utils.findRequiredViewAsType(source, R.id.we_chart_btn, "field 'weChartBtn'", TextView.class);
    target.friendBtn = Utils.findRequiredViewAsType(source, R.id.friend_btn, "field 'friendBtn'", TextView.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    WxShareDialog target = this.target;
    // Calling unbind a second time throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weChartBtn = null;
    target.friendBtn = null;
    target.cancelBtn = null;

  }
}
