/*
 * Connects the dialog's annotated fields and its click handler to views in its layout. The
 * constructor looks up each id under a root view, casts the view, assigns it to the dialog field,
 * and routes both buttons to onViewClicked through a debouncing listener. It keeps the two button
 * views so that unbind can detach their listeners later. unbind clears every field and listener
 * and works only once.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.pickerview.lib.WheelView;
import com.wangqing.huipai.R;

public class TimeChooseDoubleHHMMDialog2_ViewBinding implements Unbinder {
  private TimeChooseDoubleHHMMDialog2 target;

  private View cancelBtnView;
  private View sureBtnView;

  public TimeChooseDoubleHHMMDialog2_ViewBinding(TimeChooseDoubleHHMMDialog2 target) {
    // With no root given, the lookup searches the dialog window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TimeChooseDoubleHHMMDialog2_ViewBinding(final TimeChooseDoubleHHMMDialog2 target,
      View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id fails here, with the field name in the message.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    cancelBtnView = view;
    // The debouncing listener drops rapid repeat taps, so one press reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views get only field assignments, no listeners.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.lineHh = Utils.findRequiredView(source, R.id.line_hh, "field 'lineHh'");
    target.wheel_hours_one = Utils.findRequiredViewAsType(source, R.id.wheel_hours_one, "field 'wheel_hours_one'", WheelView.class);
    target.wheel_minutes_one = Utils.findRequiredViewAsType(source, R.id.wheel_minutes_one, "field 'wheel_minutes_one'", WheelView.class);
    target.wheel_hours_two = Utils.findRequiredViewAsType(source, R.id.wheel_hours_two, "field 'wheel_hours_two'", WheelView.class);
    target.wheel_minutes_two = Utils.findRequiredViewAsType(source, R.id.wheel_minutes_two, "field 'wheel_minutes_two'", WheelView.class);
  }

  @Override
  public void unbind() {
    TimeChooseDoubleHHMMDialog2 target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelBtn = null;
    target.sureBtn = null;
    target.titleText = null;
    target.lineHh = null;
    target.wheel_hours_one = null;
    target.wheel_minutes_one = null;
    target.wheel_hours_two = null;
    target.wheel_minutes_two = null;

    // Detaching the listeners drops the buttons' references to the dialog.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
  }
}
