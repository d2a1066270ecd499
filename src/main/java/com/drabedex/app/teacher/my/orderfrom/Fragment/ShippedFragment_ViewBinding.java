/*
 * Gives ShippedFragment.shipRecy the RecyclerView with id ship_recy, and sets it back to null on
 * unbind.
 */
package com.drabedex.app.teacher.my.orderfrom.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class ShippedFragment_ViewBinding implements Unbinder {
  private ShippedFragment target;

  public ShippedFragment_ViewBinding(ShippedFragment target, View source) {
    this.target = target;

    target.shipRecy = Utils.findRequiredViewAsType(source, R.id.ship_recy, "field 'shipRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShippedFragment target = this.target;
    // A second unbind throws, so callers must drop the Unbinder after using it once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shipRecy = null;
  }
}
