/*
 * Binds a TimeChooseYMDDialog to its layout: it looks up both buttons, the title, the line and the
 * two wheels by id in a source view and stores them in the dialog's fields. Clicks on cancel and
 * sure both go to onViewClicked. unbind, allowed once, clears the fields and removes the click
 * listeners.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.pickerview.lib.WheelView;
import com.wangqing.huipai.R;

public class TimeChooseYMDDialog_ViewBinding implements Unbinder {
  private TimeChooseYMDDialog target;

  /**
   * The two button views are kept so that unbind can clear their listeners.
   */
  private View view2131362495;

  private View view2131365630;

  public TimeChooseYMDDialog_ViewBinding(TimeChooseYMDDialog target) {
    // Uses the decor view as the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TimeChooseYMDDialog_ViewBinding(final TimeChooseYMDDialog target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, so the layout must contain every bound view.
    target.cancelBtn = Utils.castView(view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn'"), R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    view2131362495 = view;
    // Rapid repeat clicks are dropped by the debouncing listener before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.sureBtn = Utils.castView(view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn'"), R.id.sure_btn, "field 'sureBtn'", TextView.class);
    view2131365630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.lineHh = Utils.findRequiredView(source, R.id.line_hh, "field 'lineHh'");
    target.wheel_hours = Utils.findRequiredViewAsType(source, R.id.wheel_hours, "field 'wheel_hours'", WheelView.class);
    target.wheel_minutes = Utils.findRequiredViewAsType(source, R.id.wheel_minutes, "field 'wheel_minutes'", WheelView.class);
  }

  @Override
  public void unbind() {
    TimeChooseYMDDialog target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelBtn = null;
    target.sureBtn = null;
    target.titleText = null;
    target.lineHh = null;
    target.wheel_hours = null;
    target.wheel_minutes = null;

    view2131362495.setOnClickListener(null);
    view2131362495 = null;
    view2131365630.setOnClickListener(null);
    view2131365630 = null;
  }
}
