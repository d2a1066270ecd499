/*
 * Binds the views of RefundRecordActivity to its fields, wires the back image to its click
 * handler, and undoes both in unbind. The one-argument constructor searches from the window's
 * decor view. The two-argument constructor looks up each id under the given root and throws at
 * once if a view is missing or has the wrong type. unbind may run only once per binding.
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

public class RefundRecordActivity_ViewBinding implements Unbinder {
  private RefundRecordActivity target;

  /**
   * Holds the back image so that unbind can remove its click listener.
   */
  private View view7f0a06cc;

  public RefundRecordActivity_ViewBinding(RefundRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefundRecordActivity_ViewBinding(final RefundRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, com.wangqing.huipai.R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f0a06cc = view;
    // The debouncing listener drops a click that follows another too closely, so a fast double tap
    // calls onViewClicked only once.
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
    target.viewPage = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.view_page, "field 'viewPage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RefundRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw. Nulling the fields and the listener stops
    // the views and the activity from keeping each other reachable.
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.tabLayoutStudyFragment = null;
    target.viewPage = null;

    view7f0a06cc.setOnClickListener(null);
    view7f0a06cc = null;
  }
}
