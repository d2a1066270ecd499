/*
 * Finds all seven bound views of CustomAgeDialog in its layout, assigns them to the dialog's
 * fields and routes both button clicks to the single onViewClicked(View) handler, which tells them
 * apart by id. unbind clears the fields and both listeners, and it can run only once per binding.
 */
package com.drabedex.app.teacher.campaign.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;

public class CustomAgeDialog_ViewBinding implements Unbinder {
  private CustomAgeDialog target;

  private View view2131362495;

  private View view2131364538;

  public CustomAgeDialog_ViewBinding(CustomAgeDialog target) {
    // The one-argument form looks up the views under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CustomAgeDialog_ViewBinding(final CustomAgeDialog target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails when the id is absent from the layout, so every field is
    // non-null once construction ends.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.dialogContentStart = Utils.findRequiredViewAsType(source, R.id.dialog_content_start, "field 'dialogContentStart'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    // The cancel view is kept so unbind can remove its listener; the ok view is kept the same way
    // below.
    view2131362495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the shared handler can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.cancelLine = Utils.findRequiredViewAsType(source, R.id.cancel_line, "field 'cancelLine'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn'");
    target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", TextView.class);
    view2131364538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.okLine = Utils.findRequiredViewAsType(source, R.id.ok_line, "field 'okLine'", AutoLinearLayout.class);
    target.dialogContentEnd = Utils.findRequiredViewAsType(source, R.id.dialog_content_end, "field 'dialogContentEnd'", EditText.class);
  }

  @Override
  public void unbind() {
    CustomAgeDialog target = this.target;
    // target doubles as the bound flag, and null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.dialogContentStart = null;
    target.cancelBtn = null;
    target.cancelLine = null;
    target.okBtn = null;
    target.okLine = null;
    target.dialogContentEnd = null;

    view2131362495.setOnClickListener(null);
    view2131362495 = null;
    view2131364538.setOnClickListener(null);
    view2131364538 = null;
  }
}
