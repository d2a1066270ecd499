/*
 * Wires CalendarActivity's view fields to the views inflated under a source view, and sends clicks
 * from six of them to the activity. Each required id is looked up and cast to its field's type; a
 * missing view or a wrong type makes binding throw, with the quoted field description in the
 * message. All six clickable views share one handler, target.onViewClicked(View), which gets the
 * clicked view so it can branch on it. Those six views are kept in private fields only so that
 * unbind can detach their listeners, and unbind may run only once per binding.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class CalendarActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private CalendarActivity target;

  private View icToolbarBackView;

  private View acOneView;

  private View acTowView;

  private View acThreeView;

  private View actionOneView;

  private View actionTowView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public CalendarActivity_ViewBinding(CalendarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CalendarActivity_ViewBinding(final CalendarActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text is used only in the exception message when the id is absent or the view has
    // another type.
    view = Utils.findRequiredView(source, R.id.ic_toolbar_back, "field 'icToolbarBack'");
    target.icToolbarBack = Utils.castView(view, R.id.ic_toolbar_back, "field 'icToolbarBack'", ImageView.class);
    icToolbarBackView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so one tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call and are not kept here, since
    // unbind has no listener to remove from them.
    target.monthText = Utils.findRequiredViewAsType(source, R.id.month_text, "field 'monthText'", TextView.class);
    target.calList = Utils.findRequiredViewAsType(source, R.id.cal_list, "field 'calList'", RecyclerView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.icCalendarCircleLow = Utils.findRequiredViewAsType(source, R.id.ic_calendar_circle_low, "field 'icCalendarCircleLow'", AutoRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ac_one, "field 'acOne'");
    target.acOne = Utils.castView(view, R.id.ac_one, "field 'acOne'", TextView.class);
    acOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_tow, "field 'acTow'");
    target.acTow = Utils.castView(view, R.id.ac_tow, "field 'acTow'", TextView.class);
    acTowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_three, "field 'acThree'");
    target.acThree = Utils.castView(view, R.id.ac_three, "field 'acThree'", TextView.class);
    acThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_one, "field 'actionOne'");
    target.actionOne = Utils.castView(view, R.id.action_one, "field 'actionOne'", AutoLinearLayout.class);
    actionOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_tow, "field 'actionTow'");
    target.actionTow = Utils.castView(view, R.id.action_tow, "field 'actionTow'", AutoLinearLayout.class);
    actionTowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading and then nulling target before clearing anything makes a second unbind throw instead
    // of clearing the fields again.
    CalendarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icToolbarBack = null;
    target.monthText = null;
    target.calList = null;
    target.titleName = null;
    target.icCalendarCircleLow = null;
    target.acOne = null;
    target.acTow = null;
    target.acThree = null;
    target.actionOne = null;
    target.actionTow = null;

    // Removing each listener drops the anonymous listener's hold on the final target, so the
    // activity is no longer reachable through these views.
    icToolbarBackView.setOnClickListener(null);
    icToolbarBackView = null;
    acOneView.setOnClickListener(null);
    acOneView = null;
    acTowView.setOnClickListener(null);
    acTowView = null;
    acThreeView.setOnClickListener(null);
    acThreeView = null;
    actionOneView.setOnClickListener(null);
    actionOneView = null;
    actionTowView.setOnClickListener(null);
    actionTowView = null;
  }
}
