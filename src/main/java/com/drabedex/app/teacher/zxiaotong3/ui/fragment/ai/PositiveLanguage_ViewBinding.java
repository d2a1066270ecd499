/*
 * Sets the fragment's recycleView from detail_recycleView in its layout and nulls it on unbind; a
 * second unbind throws.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.ai;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class PositiveLanguage_ViewBinding implements Unbinder {
  private PositiveLanguage target;

  public PositiveLanguage_ViewBinding(PositiveLanguage target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is not a RecyclerView.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.detail_recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PositiveLanguage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}
