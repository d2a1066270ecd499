/*
 * Binds OnlookersActivity's annotated fields to views under a root view and sends clicks on the
 * back button, the search text, the search container and the publish view to onViewClicked. Each
 * id is looked up and type-checked, and a missing or mismatched view throws. The four clickable
 * views are kept so unbind can remove their listeners and clear every field reference.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class OnlookersActivity_ViewBinding implements Unbinder {
  private OnlookersActivity target;

  private View imgBackClickView;
  private View searchEditBodyClickView;
  private View searchEditClickView;
  private View myPublishClickView;

  /**
   * Binds against the window's decor view, so the activity layout must already be inflated.
   */
  public OnlookersActivity_ViewBinding(OnlookersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnlookersActivity_ViewBinding(final OnlookersActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // Every listener forwards to the same onViewClicked, which branches on the view id; debouncing
    // ignores clicks until the main thread has run again after an accepted one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.icSearchHeadSearch = Utils.findRequiredViewAsType(source, R.id.ic_search_head_search, "field 'icSearchHeadSearch'", ImageView.class);
    // Both the search text and its surrounding container get listeners, and onViewClicked handles
    // them as one case.
    view = Utils.findRequiredView(source, R.id.search_edit, "field 'searchEdit'");
    target.searchEdit = Utils.castView(view, R.id.search_edit, "field 'searchEdit'", TextView.class);
    searchEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding are only assigned; they are not kept for unbind.
    target.searchBody = Utils.findRequiredViewAsType(source, R.id.search_body, "field 'searchBody'", AutoRelativeLayout.class);
    target.tabLayoutStudyFragment = Utils.findRequiredViewAsType(source, R.id.tab_layout_study_fragment, "field 'tabLayoutStudyFragment'", TabLayout.class);
    target.pageList = Utils.findRequiredViewAsType(source, R.id.page_list, "field 'pageList'", ViewPager.class);
    target.pageClassification = Utils.findRequiredViewAsType(source, R.id.page_classification, "field 'pageClassification'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_edit_body, "field 'searchEditBody'");
    target.searchEditBody = Utils.castView(view, R.id.search_edit_body, "field 'searchEditBody'", AutoRelativeLayout.class);
    searchEditBodyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_publish, "field 'myPublish'");
    target.myPublish = Utils.castView(view, R.id.my_publish, "field 'myPublish'", TextView.class);
    myPublishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnlookersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    target.imgBack = null;
    target.icSearchHeadSearch = null;
    target.searchEdit = null;
    target.searchBody = null;
    target.tabLayoutStudyFragment = null;
    target.pageList = null;
    target.pageClassification = null;
    target.searchEditBody = null;
    target.myPublish = null;

    // Detaching the listeners drops the anonymous handlers, each of which captured the activity.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    searchEditBodyClickView.setOnClickListener(null);
    searchEditBodyClickView = null;
    searchEditClickView.setOnClickListener(null);
    searchEditClickView = null;
    myPublishClickView.setOnClickListener(null);
    myPublishClickView = null;
  }
}
