/*
 * Binds the activity's views and click listeners by id, then clears them again in unbind. The
 * constructor fills each field of the activity and attaches listeners to four views (back_img,
 * the_day_before, monthly_report and time_date_text), and each listener passes the clicked view to
 * onViewClicked. Those four views are also kept in private fields so unbind can remove their
 * listeners. unbind can run only once for each binding.
 */
package com.drabedex.app.teacher.my.ai;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Bindings are made in the constructor and last until unbind.
 */
public class MonthlyDetailsArePositiveActivity_ViewBinding implements Unbinder {
  private MonthlyDetailsArePositiveActivity target;

  /**
   * Back button view, kept so unbind can detach its listener.
   */
  private View view7f0a0201;

  /**
   * Kept for the the_day_before listener, which unbind clears.
   */
  private View view7f0a0f97;

  /**
   * Kept for the monthly_report listener, which unbind clears.
   */
  private View view7f0a0a12;

  /**
   * Kept for the time_date_text listener, which unbind clears.
   */
  private View view7f0a0fad;

  public MonthlyDetailsArePositiveActivity_ViewBinding(MonthlyDetailsArePositiveActivity target) {
    // Binding to the activity searches its whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MonthlyDetailsArePositiveActivity_ViewBinding(
      final MonthlyDetailsArePositiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field if the id is absent, and castView
    // fails if the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    view7f0a0201 = view;
    // DebouncingOnClickListener drops a repeat click that comes before the first one is handled,
    // then calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.the_day_before, "field 'theDayBefore'");
    target.theDayBefore = Utils.castView(view, R.id.the_day_before, "field 'theDayBefore'", TextView.class);
    view7f0a0f97 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.monthly_report, "field 'monthlyReport'");
    target.monthlyReport = Utils.castView(view, R.id.monthly_report, "field 'monthlyReport'", TextView.class);
    view7f0a0a12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lineOne is a plain View, so it needs no cast.
    target.lineOne = Utils.findRequiredView(source, R.id.line_one, "field 'lineOne'");
    target.botyOne = Utils.findRequiredViewAsType(source, R.id.boty_one, "field 'botyOne'", AutoLinearLayout.class);
    target.titleBody = Utils.findRequiredViewAsType(source, R.id.title_body, "field 'titleBody'", CardView.class);
    target.toolbarTab = Utils.findRequiredViewAsType(source, R.id.toolbar_tab, "field 'toolbarTab'", TabLayout.class);
    target.mainVpContainer = Utils.findRequiredViewAsType(source, R.id.main_vp_container, "field 'mainVpContainer'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.time_date_text, "field 'timeDateText'");
    target.timeDateText = Utils.castView(view, R.id.time_date_text, "field 'timeDateText'", TextView.class);
    view7f0a0fad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zNumText = Utils.findRequiredViewAsType(source, R.id.z_num_text, "field 'zNumText'", TextView.class);
    target.fNumText = Utils.findRequiredViewAsType(source, R.id.f_num_text, "field 'fNumText'", TextView.class);
  }

  @Override
  public void unbind() {
    MonthlyDetailsArePositiveActivity target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Views are set to null on the activity so it no longer holds them after unbinding.
    target.backImg = null;
    target.titleName = null;
    target.theDayBefore = null;
    target.monthlyReport = null;
    target.lineOne = null;
    target.botyOne = null;
    target.titleBody = null;
    target.toolbarTab = null;
    target.mainVpContainer = null;
    target.timeDateText = null;
    target.zNumText = null;
    target.fNumText = null;

    // Removing each listener breaks its link back to the activity before the view field is
    // dropped.
    view7f0a0201.setOnClickListener(null);
    view7f0a0201 = null;
    view7f0a0f97.setOnClickListener(null);
    view7f0a0f97 = null;
    view7f0a0a12.setOnClickListener(null);
    view7f0a0a12 = null;
    view7f0a0fad.setOnClickListener(null);
    view7f0a0fad = null;
  }
}
