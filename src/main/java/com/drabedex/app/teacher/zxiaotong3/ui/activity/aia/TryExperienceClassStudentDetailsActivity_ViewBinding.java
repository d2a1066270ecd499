/*
 * Binds each view field of TryExperienceClassStudentDetailsActivity by id, and Utils throws if a
 * required view is missing or has another type. The two back images get debounced click listeners
 * that forward to onViewClicked. Those two views are kept in fields so that unbind can remove
 * their listeners after nulling the activity's fields. unbind may run only once, because a second
 * call finds target null and throws.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.weiget.DragView;
import com.zhy.autolayout.AutoLinearLayout;

public class TryExperienceClassStudentDetailsActivity_ViewBinding implements Unbinder {
  private TryExperienceClassStudentDetailsActivity target;

  /**
   * Kept only so that unbind can clear this view's click listener. view7f0a0ca1 below serves the
   * same purpose.
   */
  private View view7f0a0ca2;

  private View view7f0a0ca1;

  public TryExperienceClassStudentDetailsActivity_ViewBinding(
      TryExperienceClassStudentDetailsActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public TryExperienceClassStudentDetailsActivity_ViewBinding(
      final TryExperienceClassStudentDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.recruit_img_back_jia, "field 'recruitImgBackJia'");
    // findRequiredView followed by castView, instead of findRequiredViewAsType, keeps the raw View
    // at hand for the listener field and setOnClickListener below.
    target.recruitImgBackJia = Utils.castView(view, R.id.recruit_img_back_jia, "field 'recruitImgBackJia'", ImageView.class);
    view7f0a0ca2 = view;
    // DebouncingOnClickListener collapses taps that arrive in quick succession into a single
    // doClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recruit_img_back, "field 'recruitImgBack'");
    target.recruitImgBack = Utils.castView(view, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
    view7f0a0ca1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recruitTvGuan = Utils.findRequiredViewAsType(source, R.id.recruit_tv_guan, "field 'recruitTvGuan'", TextView.class);
    target.recruitTvTitle = Utils.findRequiredViewAsType(source, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
    target.recruitImgUpclose = Utils.findRequiredViewAsType(source, R.id.recruit_img_upclose, "field 'recruitImgUpclose'", TextView.class);
    target.recruitImgShare = Utils.findRequiredViewAsType(source, R.id.recruit_img_share, "field 'recruitImgShare'", ImageView.class);
    // recruitView is declared as a plain View, so no type is passed.
    target.recruitView = Utils.findRequiredView(source, R.id.recruit_view, "field 'recruitView'");
    target.studentName = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'studentName'", TextView.class);
    target.mugShot = Utils.findRequiredViewAsType(source, R.id.mug_shot, "field 'mugShot'", TextView.class);
    target.biaoti = Utils.findRequiredViewAsType(source, R.id.biaoti, "field 'biaoti'", AutoLinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.addStudentBtn = Utils.findRequiredViewAsType(source, R.id.add_student_btn, "field 'addStudentBtn'", DragView.class);
  }

  @Override
  public void unbind() {
    TryExperienceClassStudentDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recruitImgBackJia = null;
    target.recruitImgBack = null;
    target.recruitTvGuan = null;
    target.recruitTvTitle = null;
    target.recruitImgUpclose = null;
    target.recruitImgShare = null;
    target.recruitView = null;
    target.studentName = null;
    target.mugShot = null;
    target.biaoti = null;
    target.recycleView = null;
    target.addStudentBtn = null;

    // Removing the listeners stops these views from calling onViewClicked on an activity whose
    // bindings have been released.
    view7f0a0ca2.setOnClickListener(null);
    view7f0a0ca2 = null;
    view7f0a0ca1.setOnClickListener(null);
    view7f0a0ca1 = null;
  }
}
