/*
 * Wires ActionCurriculumActivity's bound fields to views found under a root view, and routes
 * back-button taps to onViewClicked; unbind undoes both.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;
import com.google.android.material.tabs.TabLayout;

public class ActionCurriculumActivity_ViewBinding implements Unbinder {
  private ActionCurriculumActivity target;

  private View view2131363532;

  public ActionCurriculumActivity_ViewBinding(ActionCurriculumActivity target) {
    // Uses the window's decor view as the root, so the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ActionCurriculumActivity_ViewBinding(final ActionCurriculumActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the root, so a layout missing any bound
    // view fails here rather than later.
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, com.wangqing.huipai.R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131363532 = view;
    // The debouncing listener drops further taps until the current one has been processed, so a
    // double tap triggers a single back press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCompile = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_compile, "field 'tvCompile'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMoreTitle = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
    target.tabLayoutStudyFragment = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tab_layout_study_fragment, "field 'tabLayoutStudyFragment'", TabLayout.class);
    target.pageList = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.page_list, "field 'pageList'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ActionCurriculumActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.tabLayoutStudyFragment = null;
    target.pageList = null;

    // Removing the listener ends the view's reference to the activity through the click handler.
    view2131363532.setOnClickListener(null);
    view2131363532 = null;
  }
}
