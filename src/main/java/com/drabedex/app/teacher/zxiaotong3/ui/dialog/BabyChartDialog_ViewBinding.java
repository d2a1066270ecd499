/*
 * Binds five views of a BabyChartDialog by id into its fields. Clicks on the close button and the
 * two indicator views go to onViewClicked. unbind clears the fields and detaches those three
 * listeners.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class BabyChartDialog_ViewBinding implements Unbinder {
  private BabyChartDialog target;

  private View view2131362655;

  private View view2131364473;

  private View view2131364454;

  public BabyChartDialog_ViewBinding(BabyChartDialog target) {
    // Searches from the window's decor view, so the dialog's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public BabyChartDialog_ViewBinding(final BabyChartDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close_btn, "field 'closeBtn'");
    target.closeBtn = Utils.castView(view, R.id.close_btn, "field 'closeBtn'", ImageView.class);
    view2131362655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // chartPage and dialogBody are looked up and type-checked but get no listener, so unbind only
    // nulls them.
    target.chartPage = Utils.findRequiredViewAsType(source, R.id.chart_page, "field 'chartPage'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.nid_one, "field 'nidOne'");
    // nidOne and nedTow are plain View fields, so no cast is needed before storing them.
    target.nidOne = view;
    view2131364473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ned_tow, "field 'nedTow'");
    target.nedTow = view;
    view2131364454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogBody = Utils.findRequiredViewAsType(source, R.id.dialog_body, "field 'dialogBody'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BabyChartDialog target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeBtn = null;
    target.chartPage = null;
    target.nidOne = null;
    target.nedTow = null;
    target.dialogBody = null;

    // Detaching the listeners drops their references back to the dialog.
    view2131362655.setOnClickListener(null);
    view2131362655 = null;
    view2131364473.setOnClickListener(null);
    view2131364473 = null;
    view2131364454.setOnClickListener(null);
    view2131364454 = null;
  }
}
