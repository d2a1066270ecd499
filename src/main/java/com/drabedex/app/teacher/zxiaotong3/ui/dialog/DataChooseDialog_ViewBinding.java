/*
 * Connects DataChooseDialog's annotated fields to the views in its layout and routes taps on the
 * cancel and confirm buttons to its onViewClicked. Construction looks up each required view, casts
 * it and assigns it, keeping the two clickable views so unbind can detach their listeners. unbind
 * nulls every field and may run only once.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.pickerview.lib.WheelView;
import com.wangqing.huipai.R;

public class DataChooseDialog_ViewBinding implements Unbinder {
  private DataChooseDialog target;

  private View view7f0a02bf;

  private View view7f0a0efe;

  public DataChooseDialog_ViewBinding(DataChooseDialog target) {
    // Searches the dialog window's decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public DataChooseDialog_ViewBinding(final DataChooseDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn'");
    target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", TextView.class);
    view7f0a02bf = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, so a double tap
    // cannot confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sureBtn, "field 'sureBtn'");
    target.sureBtn = Utils.castView(view, R.id.sureBtn, "field 'sureBtn'", TextView.class);
    view7f0a0efe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    // Looked up as a plain View because the dialog uses it only as a divider.
    target.lineHh = Utils.findRequiredView(source, R.id.line_hh, "field 'lineHh'");
    target.wheel_hours = Utils.findRequiredViewAsType(source, R.id.wheel_hours, "field 'wheel_hours'", WheelView.class);
    target.wheel_minutes = Utils.findRequiredViewAsType(source, R.id.wheel_minutes, "field 'wheel_minutes'", WheelView.class);
  }

  @Override
  public void unbind() {
    DataChooseDialog target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelBtn = null;
    target.sureBtn = null;
    target.titleText = null;
    target.lineHh = null;
    target.wheel_hours = null;
    target.wheel_minutes = null;

    // Detaching the listeners stops later taps from calling into the released dialog.
    view7f0a02bf.setOnClickListener(null);
    view7f0a02bf = null;
    view7f0a0efe.setOnClickListener(null);
    view7f0a0efe = null;
  }
}
