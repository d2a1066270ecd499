/*
 * Binds two optional images to LivingExperienceStudentDetailsActivity.onViewClicked. Each id is
 * found with findViewById, and a debounced listener goes on only when the view exists, so a layout
 * missing either id still binds. unbind throws on a second call and clears listeners only on views
 * that were found.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.wangqing.huipai.R;

public final class LivingExperienceStudentDetailsActivity_ViewBinding implements Unbinder {
  private LivingExperienceStudentDetailsActivity target;

  private View recruitImgBackJiaView;

  private View recruitImgBackView;

  public LivingExperienceStudentDetailsActivity_ViewBinding(
      LivingExperienceStudentDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LivingExperienceStudentDetailsActivity_ViewBinding(
      final LivingExperienceStudentDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Unlike a required lookup, a missing id here just leaves the stored view null and throws no
    // exception.
    view = source.findViewById(R.id.recruit_img_back_jia);
    if (view != null) {
      recruitImgBackJiaView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.recruit_img_back);
    if (view != null) {
      recruitImgBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The null checks match the optional lookup, since either view may never have been found.
    if (recruitImgBackJiaView != null) {
      recruitImgBackJiaView.setOnClickListener(null);
      recruitImgBackJiaView = null;
    }
    if (recruitImgBackView != null) {
      recruitImgBackView.setOnClickListener(null);
      recruitImgBackView = null;
    }
  }
}
