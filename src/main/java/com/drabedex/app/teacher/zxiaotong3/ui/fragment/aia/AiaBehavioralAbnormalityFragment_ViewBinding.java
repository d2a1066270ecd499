/*
 * Fills the fragment's four view fields with the views found by id in the inflated layout, and
 * clears them again on unbind. findRequiredViewAsType fails when a view is missing or has the
 * wrong type, and the message names the field. After unbind, the fragment's view fields are null
 * until a new binding is made.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.weiget.DateTimeChooseView;

public class AiaBehavioralAbnormalityFragment_ViewBinding implements Unbinder {
  private AiaBehavioralAbnormalityFragment target;

  public AiaBehavioralAbnormalityFragment_ViewBinding(AiaBehavioralAbnormalityFragment target,
      View source) {
    this.target = target;

    target.layoutOneTimeChoose = Utils.findRequiredViewAsType(source, R.id.layout_one_time_choose, "field 'layoutOneTimeChoose'", DateTimeChooseView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.swiptlayout = Utils.findRequiredViewAsType(source, R.id.swiptlayout, "field 'swiptlayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AiaBehavioralAbnormalityFragment target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutOneTimeChoose = null;
    target.recycleView = null;
    target.scrollView = null;
    target.swiptlayout = null;
  }
}
