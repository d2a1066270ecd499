/*
 * Binds LookingMessageDialog's text field and OK button by id, routes OK taps to onViewClicked,
 * and reverses all of this on unbind.
 */
package com.drabedex.app.teacher.campaign.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class LookingMessageDialog_ViewBinding implements Unbinder {
  private LookingMessageDialog target;

  /**
   * Kept so unbind can remove the OK button's listener.
   */
  private View view2131364538;

  public LookingMessageDialog_ViewBinding(LookingMessageDialog target) {
    // Uses the dialog window's decor view as the lookup root, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public LookingMessageDialog_ViewBinding(final LookingMessageDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an EditText.
    target.dialogContent = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'dialogContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn'");
    target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", ImageView.class);
    view2131364538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LookingMessageDialog target = this.target;
    // Unbinding twice throws because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogContent = null;
    target.okBtn = null;

    view2131364538.setOnClickListener(null);
    view2131364538 = null;
  }
}
