/*
 * Binds the four view fields of a ReminderDialog and routes clicks on its three buttons to
 * onViewClicked, then undoes both in unbind. Each button view is kept in its own field so that
 * unbind can remove its listener after the dialog's fields are cleared. Clicks pass through
 * DebouncingOnClickListener, which drops rapid repeat clicks before they reach the dialog.
 */
package com.drabedex.app.teacher.campaign.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class ReminderDialog_ViewBinding implements Unbinder {
  private ReminderDialog target;

  private View view7f0a02bf;

  private View view7f0a0aba;

  private View view7f0a0abb;

  /**
   * The decor view holds the content set in onCreate, so binding must happen after the dialog has
   * been created.
   */
  public ReminderDialog_ViewBinding(ReminderDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReminderDialog_ViewBinding(final ReminderDialog target, View source) {
    this.target = target;

    View view;
    target.dialogContent = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'dialogContent'", TextView.class);
    // findRequiredView and castView are separate steps so the raw view can be kept for listener
    // removal as well as assigned to the typed field.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    view7f0a02bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn'");
    target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", TextView.class);
    view7f0a0aba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_btn_tow, "field 'okBtnTow'");
    target.okBtnTow = Utils.castView(view, R.id.ok_btn_tow, "field 'okBtnTow'", TextView.class);
    view7f0a0abb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReminderDialog target = this.target;
    // A second unbind throws. The target reference is nulled before the fields so that later calls
    // reach this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogContent = null;
    target.cancelBtn = null;
    target.okBtn = null;
    target.okBtnTow = null;

    // Detaching the listeners stops the buttons from calling back into the dialog once its fields
    // have been cleared.
    view7f0a02bf.setOnClickListener(null);
    view7f0a02bf = null;
    view7f0a0aba.setOnClickListener(null);
    view7f0a0aba = null;
    view7f0a0abb.setOnClickListener(null);
    view7f0a0abb = null;
  }
}
