/*
 * Binds the fragment's annotated fields to views in an inflated layout and wires the add button's
 * click to `onViewClicked`. The constructor looks up each id in `source`. `findRequiredViewAsType`
 * throws if the id is missing or the view has another type, so a layout change fails fast here.
 * `unbind` undoes this by nulling the fields and removing the click listener. It may run only
 * once.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.ordinary;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;
import com.drabedex.app.teacher.zxiaotong3.weiget.DragView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class AiaStudentManagerFragment_ViewBinding implements Unbinder {
  private AiaStudentManagerFragment target;

  /**
   * Holds the button view separately so `unbind` can still reach it after `target.addStudentBtn`
   * has been cleared.
   */
  private View addStudentBtnView;

  public AiaStudentManagerFragment_ViewBinding(final AiaStudentManagerFragment target,
      View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.lineLayout = Utils.findRequiredViewAsType(source, R.id.line_layout, "field 'lineLayout'", AutoLinearLayout.class);
    target.serizNubmer = Utils.findRequiredViewAsType(source, R.id.seriz_nubmer, "field 'serizNubmer'", TextView.class);
    target.studentName = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'studentName'", TextView.class);
    target.mugShot = Utils.findRequiredViewAsType(source, R.id.mug_shot, "field 'mugShot'", TextView.class);
    target.iamgView = Utils.findRequiredViewAsType(source, R.id.iamg_view, "field 'iamgView'", RoundImageView.class);
    target.relayoutTwo = Utils.findRequiredViewAsType(source, R.id.relayout_two, "field 'relayoutTwo'", AutoRelativeLayout.class);
    // Found and cast in two steps because the raw View is also needed for the listener and for
    // `addStudentBtnView`.
    view = Utils.findRequiredView(source, R.id.add_student_btn, "field 'addStudentBtn'");
    target.addStudentBtn = Utils.castView(view, R.id.add_student_btn, "field 'addStudentBtn'", DragView.class);
    addStudentBtnView = view;
    // `DebouncingOnClickListener` drops rapid repeat clicks, so a double tap opens the add screen
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.swiptlayout = Utils.findRequiredViewAsType(source, R.id.swiptlayout, "field 'swiptlayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AiaStudentManagerFragment target = this.target;
    // A second `unbind` throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the check above catches any repeat call.
    this.target = null;

    target.recycleView = null;
    target.lineLayout = null;
    target.serizNubmer = null;
    target.studentName = null;
    target.mugShot = null;
    target.iamgView = null;
    target.relayoutTwo = null;
    target.addStudentBtn = null;
    target.swiptlayout = null;

    // The anonymous listener captures `target`, so it must be detached or the view keeps the
    // fragment reachable.
    addStudentBtnView.setOnClickListener(null);
    addStudentBtnView = null;
  }
}
