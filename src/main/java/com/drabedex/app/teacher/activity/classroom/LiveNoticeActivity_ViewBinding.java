/*
 * Finds the five header, tab and pager views of LiveNoticeActivity in a source view tree and
 * assigns them to its fields. unbind nulls them again and can run only once.
 */
package com.drabedex.app.teacher.activity.classroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;

public class LiveNoticeActivity_ViewBinding implements Unbinder {
  private LiveNoticeActivity target;

  /**
   * Searches from the window's decor view, so setContentView must already have run.
   */
  public LiveNoticeActivity_ViewBinding(LiveNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveNoticeActivity_ViewBinding(LiveNoticeActivity target, View source) {
    this.target = target;

    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_top_view_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_view_title, "field 'mTvTitle'", TextView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_top_view_right, "field 'mIvShare'", ImageView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_live_notice, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_live_notice, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LiveNoticeActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvShare = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
