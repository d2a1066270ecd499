/*
 * Connects four views of an inflated layout to fields of AiaExpressionScreeningFragment and later
 * clears them. The constructor looks up each view by resource id in the source view and casts it
 * to the field's type. unbind drops its own target reference first and then nulls every field, so
 * each binding can be unbound only once.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.ordinary;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.weiget.DateTimeChooseView;

public class AiaExpressionScreeningFragment_ViewBinding implements Unbinder {
  private AiaExpressionScreeningFragment target;

  public AiaExpressionScreeningFragment_ViewBinding(AiaExpressionScreeningFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if the id is absent from source or
    // the view is not of the requested class.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.layoutOneTimeChoose = Utils.findRequiredViewAsType(source, R.id.layout_one_time_choose, "field 'layoutOneTimeChoose'", DateTimeChooseView.class);
    target.swiptlayout = Utils.findRequiredViewAsType(source, R.id.swiptlayout, "field 'swiptlayout'", SwipeRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    AiaExpressionScreeningFragment target = this.target;
    // Reached on a second unbind, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.layoutOneTimeChoose = null;
    target.swiptlayout = null;
    target.scrollView = null;
  }
}
