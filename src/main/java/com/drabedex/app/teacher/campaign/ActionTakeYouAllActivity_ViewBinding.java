/*
 * Binds the views of ActionTakeYouAllActivity by id. Taps on the back button and the more-tab
 * button both go through debounced listeners to onViewClicked with the tapped view, so the
 * activity's switch on the view id tells them apart. unbind nulls every field and detaches both
 * listeners, and calling it a second time throws.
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

public class ActionTakeYouAllActivity_ViewBinding implements Unbinder {
  private ActionTakeYouAllActivity target;

  /**
   * Both clickable views are kept so unbind can detach their listeners.
   */
  private View view2131363532;

  private View view2131364393;

  public ActionTakeYouAllActivity_ViewBinding(ActionTakeYouAllActivity target) {
    // The window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public ActionTakeYouAllActivity_ViewBinding(final ActionTakeYouAllActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout and names the field in its
    // error.
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, com.wangqing.huipai.R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131363532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCompile = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_compile, "field 'tvCompile'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMoreTitle = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
    target.tabStudyFragment = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tab_study_fragment, "field 'tabStudyFragment'", TabLayout.class);
    // more_tab is first found as a plain view, so the same reference both fills moreTab and
    // receives the click listener.
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.more_tab, "field 'moreTab'");
    target.moreTab = Utils.castView(view, com.wangqing.huipai.R.id.more_tab, "field 'moreTab'", ImageView.class);
    view2131364393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pagesList = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.pages_list, "field 'pagesList'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ActionTakeYouAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.tabStudyFragment = null;
    target.moreTab = null;
    target.pagesList = null;

    // Listeners are removed from the kept views because the activity fields are already null at
    // this point.
    view2131363532.setOnClickListener(null);
    view2131363532 = null;
    view2131364393.setOnClickListener(null);
    view2131364393 = null;
  }
}
