/*
 * Wires the push-to-parent tips dialog's views from its window into the dialog's fields, and sends
 * both button clicks to the dialog's single onViewClicked(View) handler, which tells the buttons
 * apart by the view passed in. The one-argument constructor binds against the window's decor view,
 * so the dialog's content must already be set when it runs. unbind() undoes the binding and may
 * run only once.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeLargeButtonView;

public class TipsPushToParentDialog_ViewBinding implements Unbinder {
  private TipsPushToParentDialog target;

  /**
   * Kept separately from target.cancelBtn so that unbind() can still detach the click listener
   * after the dialog's field has been nulled.
   */
  private View cancelBtnView;

  private View okBtnView;

  public TipsPushToParentDialog_ViewBinding(TipsPushToParentDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public TipsPushToParentDialog_ViewBinding(final TipsPushToParentDialog target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.contentText, "field 'contentText'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn'");
    target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", TextView.class);
    cancelBtnView = view;
    // This is a debounced listener. It passes the clicked view through so the shared handler can
    // branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onViewClicked(p);
      }
    });
    view = Utils.findRequiredView(source, R.id.okBtn, "field 'okBtn'");
    target.okBtn = Utils.castView(view, R.id.okBtn, "field 'okBtn'", ThemeLargeButtonView.class);
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onViewClicked(p);
      }
    });
  }

  @Override
  public void unbind() {
    TipsPushToParentDialog target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.contentText = null;
    target.cancelBtn = null;
    target.okBtn = null;

    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    okBtnView.setOnClickListener(null);
    okBtnView = null;
  }
}
