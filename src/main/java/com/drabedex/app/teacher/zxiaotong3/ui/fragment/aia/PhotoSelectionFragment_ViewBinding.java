/*
 * Binds the three views that PhotoSelectionFragment marks with @BindView from its inflated layout,
 * and throws if any of them is missing or of another type. unbind nulls those fields again and
 * throws if it is called a second time. This nulling is what makes the fragment's emptyText null
 * check detect a destroyed view.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class PhotoSelectionFragment_ViewBinding implements Unbinder {
  private PhotoSelectionFragment target;

  public PhotoSelectionFragment_ViewBinding(PhotoSelectionFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.nestedScor = Utils.findRequiredViewAsType(source, R.id.nested_scor, "field 'nestedScor'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    PhotoSelectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.emptyText = null;
    target.nestedScor = null;
  }
}
