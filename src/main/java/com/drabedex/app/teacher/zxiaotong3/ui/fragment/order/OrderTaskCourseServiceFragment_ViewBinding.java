/*
 * Binds curriculum_re from the inflated view into the course fragment's field and fails if the
 * view is missing or not a RecyclerView. unbind nulls the field and throws if the bindings are
 * already cleared.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class OrderTaskCourseServiceFragment_ViewBinding implements Unbinder {
  private OrderTaskCourseServiceFragment target;

  public OrderTaskCourseServiceFragment_ViewBinding(OrderTaskCourseServiceFragment target,
      View source) {
    this.target = target;

    target.curriculumRe = Utils.findRequiredViewAsType(source, R.id.curriculum_re, "field 'curriculumRe'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderTaskCourseServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.curriculumRe = null;
  }
}
