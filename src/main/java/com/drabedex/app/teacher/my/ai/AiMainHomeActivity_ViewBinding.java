/*
 * Binds AiMainHomeActivity's thirteen view fields from a root view and sends clicks on the
 * current-time, day-before and monthly-report views to onViewClicked. Every activity method that
 * reads these fields depends on the binding having run and unbind not having run yet. unbind nulls
 * each field, detaches the three click listeners and can run only once.
 */
package com.drabedex.app.teacher.my.ai;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class AiMainHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private AiMainHomeActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the activity's
   * own fields are nulled.
   */
  private View current_time_text;

  private View the_day_before;

  private View monthly_report;

  public AiMainHomeActivity_ViewBinding(AiMainHomeActivity target) {
    // Uses the window's decor view as the search root, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AiMainHomeActivity_ViewBinding(final AiMainHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing or
    // the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", androidx.appcompat.widget.Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", com.google.android.material.appbar.CollapsingToolbarLayout.class);
    target.toolbarTab = Utils.findRequiredViewAsType(source, R.id.toolbar_tab, "field 'toolbarTab'", com.google.android.material.tabs.TabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", com.google.android.material.appbar.AppBarLayout.class);
    target.mainVpContainer = Utils.findRequiredViewAsType(source, R.id.main_vp_container, "field 'mainVpContainer'", androidx.viewpager.widget.ViewPager.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_Layout, "field 'coordinatorLayout'", androidx.coordinatorlayout.widget.CoordinatorLayout.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Clickable views are found, cast and stored separately, because the raw view is needed to
    // attach the listener and later detach it.
    view = Utils.findRequiredView(source, R.id.the_day_before, "field 'theDayBefore'");
    target.theDayBefore = Utils.castView(view, R.id.the_day_before, "field 'theDayBefore'", TextView.class);
    the_day_before = view;
    // The debouncing listener ignores a second tap that arrives before the main thread re-enables
    // clicks, so such a double tap steps back one day, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.monthly_report, "field 'monthlyReport'");
    target.monthlyReport = Utils.castView(view, R.id.monthly_report, "field 'monthlyReport'", TextView.class);
    monthly_report = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.positiveLanguageCountText = Utils.findRequiredViewAsType(source, R.id.positive_language_count_text, "field 'positiveLanguageCountText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.current_time_text, "field 'currentTimeText'");
    target.currentTimeText = Utils.castView(view, R.id.current_time_text, "field 'currentTimeText'", TextView.class);
    current_time_text = view;
    // The same debouncing keeps a quick double tap from opening two date pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.classRoomText = Utils.findRequiredViewAsType(source, R.id.class_room_text, "field 'classRoomText'", TextView.class);
    target.zfText = Utils.findRequiredViewAsType(source, R.id.zf_text, "field 'zfText'", TextView.class);
  }

  @Override
  public void unbind() {
    AiMainHomeActivity target = this.target;
    // Calling unbind again throws instead of touching views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.toolbarTab = null;
    target.appBarLayout = null;
    target.mainVpContainer = null;
    target.coordinatorLayout = null;
    target.titleName = null;
    target.theDayBefore = null;
    target.monthlyReport = null;
    target.positiveLanguageCountText = null;
    target.currentTimeText = null;
    target.classRoomText = null;
    target.zfText = null;

    // Listeners are removed so these views stop reaching the activity through onViewClicked.
    current_time_text.setOnClickListener(null);
    current_time_text = null;
    the_day_before.setOnClickListener(null);
    the_day_before = null;
    monthly_report.setOnClickListener(null);
    monthly_report = null;
  }
}
