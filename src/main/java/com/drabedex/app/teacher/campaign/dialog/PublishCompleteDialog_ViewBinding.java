/*
 * Sets PublishCompleteDialog's text and button fields from a root view and makes a button click
 * call the dialog's no-argument onViewClicked. unbind clears both fields and the listener, and
 * throws if called again.
 */
package com.drabedex.app.teacher.campaign.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class PublishCompleteDialog_ViewBinding implements Unbinder {
  private PublishCompleteDialog target;

  private View okBtnTowView;

  public PublishCompleteDialog_ViewBinding(PublishCompleteDialog target) {
    // A decor-view root needs the content already set, which for this dialog happens in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public PublishCompleteDialog_ViewBinding(final PublishCompleteDialog target, View source) {
    this.target = target;

    target.dialogContent = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'dialogContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ok_btn_tow, "field 'okBtnTow'");
    target.okBtnTow = Utils.castView(view, R.id.ok_btn_tow, "field 'okBtnTow'", TextView.class);
    okBtnTowView = view;
    // The clicked view is dropped because the target method takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PublishCompleteDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogContent = null;
    target.okBtnTow = null;

    okBtnTowView.setOnClickListener(null);
    okBtnTowView = null;
  }
}
