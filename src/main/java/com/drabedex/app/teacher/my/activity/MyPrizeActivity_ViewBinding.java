/*
 * Wires MyPrizeActivity's seven bound views and its back-button handler. The constructor looks up
 * img_back separately so it can store it on the activity and keep the raw view in imgBackView. It
 * then attaches a DebouncingOnClickListener that calls onViewClicked; the other six views are
 * plain typed lookups. unbind nulls the fields and target and detaches that listener through
 * imgBackView.
 */
package com.drabedex.app.teacher.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;
import com.google.android.material.tabs.TabLayout;

public class MyPrizeActivity_ViewBinding implements Unbinder {
  private MyPrizeActivity target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View imgBackView;

  public MyPrizeActivity_ViewBinding(MyPrizeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyPrizeActivity_ViewBinding(final MyPrizeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is the two-step form of findRequiredViewAsType, used
    // here because the untyped view is reused for the listener.
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, com.wangqing.huipai.R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not call
    // onBackPressed twice.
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
    MyPrizeActivity target = this.target;
    // Throws on a second call, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.tabLayoutStudyFragment = null;
    target.pageList = null;

    // Removing the listener releases the anonymous class that still references the activity
    // through target.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
