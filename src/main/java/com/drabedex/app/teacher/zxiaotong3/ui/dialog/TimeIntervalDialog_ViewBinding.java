/*
 * Wires a TimeIntervalDialog to its inflated content. It finds the two buttons, the title, the
 * divider line and the time wheel by id, stores them in the dialog's fields, and sends both button
 * clicks to onViewClicked, which dismisses the dialog. unbind reverses this once, nulling the
 * fields and removing the click listeners.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.pickerview.lib.WheelView;
import com.wangqing.huipai.R;

public class TimeIntervalDialog_ViewBinding implements Unbinder {
  private TimeIntervalDialog target;

  private View cancelBtnView;
  private View sureBtnView;

  public TimeIntervalDialog_ViewBinding(TimeIntervalDialog target) {
    // Uses the decor view, so it only works once the dialog has a content view; the dialog itself
    // binds with its inflated contentView through the two-argument constructor.
    this(target, target.getWindow().getDecorView());
  }

  public TimeIntervalDialog_ViewBinding(final TimeIntervalDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn'");
    target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", TextView.class);
    cancelBtnView = view;
    // Debounced so a rapid double tap doesn't call onViewClicked twice and deliver the choice
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sureBtn, "field 'sureBtn'");
    target.sureBtn = Utils.castView(view, R.id.sureBtn, "field 'sureBtn'", TextView.class);
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.lineHh = Utils.findRequiredView(source, R.id.line_hh, "field 'lineHh'");
    target.wheel_time = Utils.findRequiredViewAsType(source, R.id.wheel_time, "field 'wheel_time'", WheelView.class);
  }

  @Override
  public void unbind() {
    TimeIntervalDialog target = this.target;
    // Throws on a second call, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelBtn = null;
    target.sureBtn = null;
    target.titleText = null;
    target.lineHh = null;
    target.wheel_time = null;

    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
  }
}
