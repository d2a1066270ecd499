/*
 * Connects the red billboard screen's views to the fields of a RedBillboardActivity and sets up
 * four of them as click targets. unbind later undoes all of it. The constructor finds each id
 * under the source view and stores it in the activity's matching field. It also keeps the four
 * clickable views in its own fields, because unbind has to detach their listeners. Every listener
 * forwards to the same target.onViewClicked with the clicked view, so the activity tells the
 * buttons apart by id. unbind can run only once; a second call throws.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class RedBillboardActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the activity's fields. Once it is null, the binding counts as
   * cleared.
   */
  private RedBillboardActivity target;

  /**
   * Holds the back button so its listener can be removed in unbind. The next three fields do the
   * same for the share, action details and analysis buttons.
   */
  private View view7f090025;

  private View view7f0908e0;

  private View view7f0902b5;

  private View view7f09012f;

  /**
   * Binds against the window's decor view, so the activity's content must already be set.
   * Otherwise every required lookup below fails.
   */
  public RedBillboardActivity_ViewBinding(RedBillboardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If a listed id is missing under source, or its view is not the named class, the lookup throws.
   * A layout change must keep every id and type used here.
   */
  public RedBillboardActivity_ViewBinding(final RedBillboardActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views use findRequiredView and then castView, because the untyped view is also
    // needed to store it and attach a listener.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f090025 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a posted task
    // re-enables them. A quick double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn, "field 'shareBtn'");
    target.shareBtn = Utils.castView(view, R.id.share_btn, "field 'shareBtn'", ImageView.class);
    view7f0908e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler need only the typed lookup and an assignment.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", AutoRelativeLayout.class);
    target.schoolName = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'schoolName'", TextView.class);
    target.lanscName = Utils.findRequiredViewAsType(source, R.id.lansc_name, "field 'lanscName'", TextView.class);
    target.jobName = Utils.findRequiredViewAsType(source, R.id.job_name, "field 'jobName'", TextView.class);
    target.pdName = Utils.findRequiredViewAsType(source, R.id.pd_name, "field 'pdName'", TextView.class);
    target.actionName = Utils.findRequiredViewAsType(source, R.id.action_name, "field 'actionName'", TextView.class);
    target.actionPsersonNumber = Utils.findRequiredViewAsType(source, R.id.action_pserson_number, "field 'actionPsersonNumber'", TextView.class);
    target.actionHsNumber = Utils.findRequiredViewAsType(source, R.id.action_hs_number, "field 'actionHsNumber'", TextView.class);
    target.actionFire = Utils.findRequiredViewAsType(source, R.id.action_fire, "field 'actionFire'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_details_btn, "field 'actionDetailsBtn'");
    target.actionDetailsBtn = Utils.castView(view, R.id.action_details_btn, "field 'actionDetailsBtn'", TextView.class);
    view7f0902b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.analysis_btn, "field 'analysisBtn'");
    target.analysisBtn = Utils.castView(view, R.id.analysis_btn, "field 'analysisBtn'", TextView.class);
    view7f09012f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tableOneText = Utils.findRequiredViewAsType(source, R.id.table_one_text, "field 'tableOneText'", TextView.class);
    target.tableOne = Utils.findRequiredViewAsType(source, R.id.table_one, "field 'tableOne'", AutoRelativeLayout.class);
    target.tableTowText = Utils.findRequiredViewAsType(source, R.id.table_tow_text, "field 'tableTowText'", TextView.class);
    target.tableTow = Utils.findRequiredViewAsType(source, R.id.table_tow, "field 'tableTow'", AutoRelativeLayout.class);
    target.tableThreeText = Utils.findRequiredViewAsType(source, R.id.table_three_text, "field 'tableThreeText'", TextView.class);
    target.tableThree = Utils.findRequiredViewAsType(source, R.id.table_three, "field 'tableThree'", AutoRelativeLayout.class);
    target.tableFowrText = Utils.findRequiredViewAsType(source, R.id.table_fowr_text, "field 'tableFowrText'", TextView.class);
    target.tableFowr = Utils.findRequiredViewAsType(source, R.id.table_fowr, "field 'tableFowr'", AutoRelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled first, so a repeated unbind hits the
    // null check and throws instead of running again.
    RedBillboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity stops referring to views from this layout.
    target.backBtn = null;
    target.shareBtn = null;
    target.titleLayout = null;
    target.schoolName = null;
    target.lanscName = null;
    target.jobName = null;
    target.pdName = null;
    target.actionName = null;
    target.actionPsersonNumber = null;
    target.actionHsNumber = null;
    target.actionFire = null;
    target.actionDetailsBtn = null;
    target.analysisBtn = null;
    target.tableOneText = null;
    target.tableOne = null;
    target.tableTowText = null;
    target.tableTow = null;
    target.tableThreeText = null;
    target.tableThree = null;
    target.tableFowrText = null;
    target.tableFowr = null;

    // Each anonymous listener captured target, so removing the listeners cuts the path from the
    // views back to the activity.
    view7f090025.setOnClickListener(null);
    view7f090025 = null;
    view7f0908e0.setOnClickListener(null);
    view7f0908e0 = null;
    view7f0902b5.setOnClickListener(null);
    view7f0902b5 = null;
    view7f09012f.setOnClickListener(null);
    view7f09012f = null;
  }
}
