/*
 * Wires a TimeDataYMDChooseDialog to its layout. The constructor looks up the cancel and confirm
 * buttons, the title, the divider line and seven wheel views by id, stores them in the dialog's
 * fields, and routes both button clicks to the dialog's onViewClicked. unbind later clears those
 * fields and click listeners, and may run only once per binding.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.weiget.wheel.WheelView;

public class TimeDataYMDChooseDialog_ViewBinding implements Unbinder {
  private TimeDataYMDChooseDialog target;

  /**
   * Raw button views are held here so unbind can remove their listeners after the dialog's own
   * fields have been set to null.
   */
  private View cancelBtnView;
  private View sureBtnView;

  public TimeDataYMDChooseDialog_ViewBinding(TimeDataYMDChooseDialog target) {
    // Binds against the window's decor view, so the dialog's content view must already be set, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public TimeDataYMDChooseDialog_ViewBinding(final TimeDataYMDChooseDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    cancelBtnView = view;
    // DebouncingOnClickListener drops repeated taps that land before the previous click is
    // handled, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handling are looked up and cast in one call; a missing id or a wrong
    // view type throws IllegalStateException naming the field.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.lineHh = Utils.findRequiredView(source, R.id.line_hh, "field 'lineHh'");
    target.wheel_year = Utils.findRequiredViewAsType(source, R.id.wheel_year, "field 'wheel_year'", WheelView.class);
    target.wheel_month = Utils.findRequiredViewAsType(source, R.id.wheel_month, "field 'wheel_month'", WheelView.class);
    target.wheel_day = Utils.findRequiredViewAsType(source, R.id.wheel_day, "field 'wheel_day'", WheelView.class);
    target.wheel_hour = Utils.findRequiredViewAsType(source, R.id.wheel_hour, "field 'wheel_hour'", WheelView.class);
    target.wheel_min = Utils.findRequiredViewAsType(source, R.id.wheel_min, "field 'wheel_min'", WheelView.class);
    target.wheel_hour_end = Utils.findRequiredViewAsType(source, R.id.wheel_hour_end, "field 'wheel_hour_end'", WheelView.class);
    target.wheel_min_end = Utils.findRequiredViewAsType(source, R.id.wheel_min_end, "field 'wheel_min_end'", WheelView.class);
  }

  @Override
  public void unbind() {
    TimeDataYMDChooseDialog target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelBtn = null;
    target.sureBtn = null;
    target.titleText = null;
    target.lineHh = null;
    target.wheel_year = null;
    target.wheel_month = null;
    target.wheel_day = null;
    target.wheel_hour = null;
    target.wheel_min = null;
    target.wheel_hour_end = null;
    target.wheel_min_end = null;

    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
  }
}
