/*
 * Wires AiHomeActivity's view fields by id from a root view and routes clicks on the back,
 * search-text and search-edit views to onViewClicked. The activity's view fields are usable only
 * between construction and unbind. unbind nulls all ten fields, detaches the three listeners and
 * may run only once.
 */
package com.drabedex.app.teacher.my.ai;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class AiHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it as the single-use guard.
   */
  private AiHomeActivity target;

  /**
   * The clickable views are held so that unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View img_back;

  private View search_text;

  private View search_edit;

  /**
   * Searches from the window's decor view, so ids anywhere in the activity's content are found.
   */
  public AiHomeActivity_ViewBinding(AiHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AiHomeActivity_ViewBinding(final AiHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field if the id is absent, so a
    // renamed id fails at bind time.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    img_back = view;
    // The debouncing listener ignores further clicks until the main thread re-enables them, so a
    // fast double tap on back is delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_text, "field 'searchText'");
    target.searchText = Utils.castView(view, R.id.search_text, "field 'searchText'", TextView.class);
    search_text = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in a single step.
    target.icSearchHeadSearch = Utils.findRequiredViewAsType(source, R.id.ic_search_head_search, "field 'icSearchHeadSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.search_edit, "field 'searchEdit'");
    target.searchEdit = Utils.castView(view, R.id.search_edit, "field 'searchEdit'", TextView.class);
    search_edit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", androidx.appcompat.widget.Toolbar.class);
    target.aiTab = Utils.findRequiredViewAsType(source, R.id.ai_tab, "field 'aiTab'", com.google.android.material.tabs.TabLayout.class);
    target.pageView = Utils.findRequiredViewAsType(source, R.id.pageView, "field 'pageView'", androidx.viewpager.widget.ViewPager.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_layout, "field 'pullRefreshLayout'", com.baoyz.widget.PullRefreshLayout.class);
    target.colayout = Utils.findRequiredViewAsType(source, R.id.colayout, "field 'colayout'", androidx.coordinatorlayout.widget.CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    AiHomeActivity target = this.target;
    // A second unbind throws instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.searchText = null;
    target.icSearchHeadSearch = null;
    target.searchEdit = null;
    target.imgCover = null;
    target.toolBar = null;
    target.aiTab = null;
    target.pageView = null;
    target.pullRefreshLayout = null;
    target.colayout = null;

    img_back.setOnClickListener(null);
    img_back = null;
    search_text.setOnClickListener(null);
    search_text = null;
    search_edit.setOnClickListener(null);
    search_edit = null;
  }
}
