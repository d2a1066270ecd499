/*
 * Binds the six annotated view fields of AiaAttendanceFragment to the views with matching ids
 * under the given root, checking each view's type. unbind() clears them again and drops the
 * fragment reference, so the fragment must not touch these fields afterwards.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.ordinary;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.weiget.DateTimeChooseView;
import com.drabedex.app.teacher.zxiaotong3.weiget.DragView;
import com.zhy.autolayout.AutoLinearLayout;

public class AiaAttendanceFragment_ViewBinding implements Unbinder {
  private AiaAttendanceFragment target;

  public AiaAttendanceFragment_ViewBinding(AiaAttendanceFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or its view is not of the named class, so a layout
    // change that drops or retypes one of these six views fails here at binding time.
    target.layoutOneTimeChoose = Utils.findRequiredViewAsType(source, R.id.layout_one_timeChoose, "field 'layoutOneTimeChoose'", DateTimeChooseView.class);
    target.layoutThree = Utils.findRequiredViewAsType(source, R.id.layout_three, "field 'layoutThree'", AutoLinearLayout.class);
    target.timeChooseBody = Utils.findRequiredViewAsType(source, R.id.time_choose_body, "field 'timeChooseBody'", LinearLayout.class);
    target.pushCaseRecycle = Utils.findRequiredViewAsType(source, R.id.pushCaseRecycle, "field 'pushCaseRecycle'", RecyclerView.class);
    target.swiptlayout = Utils.findRequiredViewAsType(source, R.id.swiptlayout, "field 'swiptlayout'", SwipeRefreshLayout.class);
    target.signInMonthBtn = Utils.findRequiredViewAsType(source, R.id.sign_in_month_btn, "field 'signInMonthBtn'", DragView.class);
  }

  @Override
  public void unbind() {
    AiaAttendanceFragment target = this.target;
    // Clearing twice throws; after the first unbind the fragment reference is gone and every bound
    // field is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutOneTimeChoose = null;
    target.layoutThree = null;
    target.timeChooseBody = null;
    target.pushCaseRecycle = null;
    target.swiptlayout = null;
    target.signInMonthBtn = null;
  }
}
