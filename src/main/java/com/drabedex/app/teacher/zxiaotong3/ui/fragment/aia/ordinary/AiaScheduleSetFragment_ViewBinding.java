/*
 * Binds eight views of the schedule settings layout to AiaScheduleSetFragment fields. Clicks on
 * the text edit button, the image edit button and the preview button go to the fragment's
 * onViewClicked. Each lookup fails, naming the field, if the view is absent or of another type.
 * The three clickable views are kept here so unbind can remove their listeners after clearing the
 * fragment's fields. unbind runs only once, since target is nulled first and a second call throws.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.ordinary;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class AiaScheduleSetFragment_ViewBinding implements Unbinder {
  private AiaScheduleSetFragment target;

  /**
   * Kept apart from target.classEditBtn because unbind nulls the fragment fields before it
   * detaches the listeners.
   */
  private View classEditBtnView;

  private View classEditImgBtnView;

  private View previewBtnView;

  public AiaScheduleSetFragment_ViewBinding(final AiaScheduleSetFragment target, View source) {
    this.target = target;

    View view;
    target.class_name = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'class_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.class_edit_btn, "field 'classEditBtn'");
    target.classEditBtn = Utils.castView(view, R.id.class_edit_btn, "field 'classEditBtn'", TextView.class);
    classEditBtnView = view;
    // Both edit controls call the same onViewClicked, whose switch sends the two ids to one case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_edit_img_btn, "field 'classEditImgBtn'");
    target.classEditImgBtn = Utils.castView(view, R.id.class_edit_img_btn, "field 'classEditImgBtn'", ImageView.class);
    classEditImgBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views are found and cast in one step, since no raw View needs to be kept for
    // them.
    target.layoutOne = Utils.findRequiredViewAsType(source, R.id.layout_one, "field 'layoutOne'", AutoRelativeLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swiptlayout = Utils.findRequiredViewAsType(source, R.id.swiptlayout, "field 'swiptlayout'", SwipeRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.preview_btn, "field 'previewBtn'");
    target.previewBtn = Utils.castView(view, R.id.preview_btn, "field 'previewBtn'", TextView.class);
    previewBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AiaScheduleSetFragment target = this.target;
    // Reached on a second call, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.class_name = null;
    target.classEditBtn = null;
    target.classEditImgBtn = null;
    target.layoutOne = null;
    target.recycleView = null;
    target.swiptlayout = null;
    target.scrollView = null;
    target.previewBtn = null;

    // Removing the listeners releases the final target that each anonymous listener holds.
    classEditBtnView.setOnClickListener(null);
    classEditBtnView = null;
    classEditImgBtnView.setOnClickListener(null);
    classEditImgBtnView = null;
    previewBtnView.setOnClickListener(null);
    previewBtnView = null;
  }
}
