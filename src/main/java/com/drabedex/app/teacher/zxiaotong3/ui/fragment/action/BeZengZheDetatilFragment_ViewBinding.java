/*
 * Looks up the list and the empty-state text in the fragment's layout, casts them to RecyclerView
 * and TextView, and stores them in the fragment's fields. unbind nulls both and throws if called a
 * second time. No listeners are attached, so no raw views are kept.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.action;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class BeZengZheDetatilFragment_ViewBinding implements Unbinder {
  private BeZengZheDetatilFragment target;

  public BeZengZheDetatilFragment_ViewBinding(BeZengZheDetatilFragment target, View source) {
    this.target = target;

    // Each lookup throws with the field name if the id is missing or the view has another type.
    target.bezengzheRecycle = Utils.findRequiredViewAsType(source, R.id.bezengzhe_recycle, "field 'bezengzheRecycle'", RecyclerView.class);
    target.bezengzheWuzeng = Utils.findRequiredViewAsType(source, R.id.bezengzhe_wuzeng, "field 'bezengzheWuzeng'", TextView.class);
  }

  @Override
  public void unbind() {
    BeZengZheDetatilFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bezengzheRecycle = null;
    target.bezengzheWuzeng = null;
  }
}
