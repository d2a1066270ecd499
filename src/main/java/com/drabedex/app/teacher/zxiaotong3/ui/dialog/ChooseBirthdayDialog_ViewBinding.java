/*
 * Connects the views in the birthday dialog's layout to its fields and its click handler.
 * ButterKnife.bind(this, contentView) in ChooseBirthdayDialog reaches the two-argument
 * constructor. That constructor looks up each id under contentView and fails if one is missing or
 * has the wrong type. unbind reverses all of this and may run only once.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.weiget.wheel.WheelView;

public class ChooseBirthdayDialog_ViewBinding implements Unbinder {
  private ChooseBirthdayDialog target;

  private View cancelBtnView;
  private View sureBtnView;

  /**
   * Uses the window's decor view as the root for the search.
   */
  @UiThread
  public ChooseBirthdayDialog_ViewBinding(ChooseBirthdayDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseBirthdayDialog_ViewBinding(final ChooseBirthdayDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    cancelBtnView = view;
    // Both buttons share onViewClicked, which tells them apart by view id; the debouncing listener
    // drops clicks that follow too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.lineHh = Utils.findRequiredView(source, R.id.line_hh, "field 'lineHh'");
    target.wheel_year = Utils.findRequiredViewAsType(source, R.id.wheel_year, "field 'wheel_year'", WheelView.class);
    target.wheel_month = Utils.findRequiredViewAsType(source, R.id.wheel_month, "field 'wheel_month'", WheelView.class);
    target.wheel_day = Utils.findRequiredViewAsType(source, R.id.wheel_day, "field 'wheel_day'", WheelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseBirthdayDialog target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelBtn = null;
    target.sureBtn = null;
    target.titleText = null;
    target.lineHh = null;
    target.wheel_year = null;
    target.wheel_month = null;
    target.wheel_day = null;

    // The button views are kept in their own fields so their listeners can still be removed here
    // after the target's fields are nulled.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
  }
}
