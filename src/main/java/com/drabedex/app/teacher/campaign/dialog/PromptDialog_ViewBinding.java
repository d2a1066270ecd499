/*
 * Fills PromptDialog's annotated view fields from a root view and wires both buttons to the
 * dialog's onViewClicked. Each lookup throws if the id is missing or the view has the wrong type,
 * so the layout must contain all six views. unbind reverses this once by clearing the fields and
 * listeners, and a second call throws.
 */
package com.drabedex.app.teacher.campaign.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;

public class PromptDialog_ViewBinding implements Unbinder {
  private PromptDialog target;

  /**
   * The button views are kept so that unbind can remove the click listeners set on them.
   */
  private View cancelBtnView;

  private View okBtnView;

  public PromptDialog_ViewBinding(PromptDialog target) {
    // Uses the window's decor view as the root, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PromptDialog_ViewBinding(final PromptDialog target, View source) {
    this.target = target;

    target.dialogContent = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'dialogContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    cancelBtnView = view;
    // The debouncing listener ignores clicks that come in quick succession, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cancelLine = Utils.findRequiredViewAsType(source, R.id.cancel_line, "field 'cancelLine'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn'");
    target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", TextView.class);
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.okLine = Utils.findRequiredViewAsType(source, R.id.ok_line, "field 'okLine'", AutoLinearLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
  }

  @Override
  public void unbind() {
    PromptDialog target = this.target;
    // Clearing target first makes unbind single-use: a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogContent = null;
    target.cancelBtn = null;
    target.cancelLine = null;
    target.okBtn = null;
    target.okLine = null;
    target.titleText = null;

    // Listeners are removed through the saved views because the dialog's own fields are already
    // null at this point.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    okBtnView.setOnClickListener(null);
    okBtnView = null;
  }
}
