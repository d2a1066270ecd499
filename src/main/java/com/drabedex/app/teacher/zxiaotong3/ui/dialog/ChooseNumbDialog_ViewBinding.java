/*
 * Connects the number dialog's layout views to its fields and routes taps on both buttons to
 * onViewClicked. ButterKnife.bind(this, contentView) in ChooseNumbDialog uses the two-argument
 * constructor, which requires every listed id to exist under the root view with the stated type.
 * unbind clears the fields and listeners and throws if called twice.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.pickerview.lib.WheelView;
import com.wangqing.huipai.R;

public class ChooseNumbDialog_ViewBinding implements Unbinder {
  private ChooseNumbDialog target;

  private View cancelBtnView;
  private View sureBtnView;

  /**
   * Searches the window's decor view when no root is given.
   */
  @UiThread
  public ChooseNumbDialog_ViewBinding(ChooseNumbDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseNumbDialog_ViewBinding(final ChooseNumbDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    cancelBtnView = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap does not run onViewClicked twice.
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
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.lineHh = Utils.findRequiredView(source, R.id.line_hh, "field 'lineHh'");
    target.wheel_numb = Utils.findRequiredViewAsType(source, R.id.wheel_numb, "field 'wheel_numb'", WheelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseNumbDialog target = this.target;
    // target is nulled next, so this check turns a repeated unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelBtn = null;
    target.sureBtn = null;
    target.titleText = null;
    target.lineHh = null;
    target.wheel_numb = null;

    // Listeners are removed through the saved button views, because the target's button fields
    // were just set to null.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
  }
}
