/*
 * Binds CustomCurriculumDialog's title, content field, counter and both buttons to views found by
 * id, and sends cancel and ok clicks to onViewClicked. In unbind it clears those fields and
 * detaches the two listeners. The one-argument constructor searches the window's decor view; the
 * dialog's own bind call passes its inflated content.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeLargeButtonView;

public class CustomCurriculumDialog_ViewBinding implements Unbinder {
  private CustomCurriculumDialog target;

  private View view7f0a02bf;

  private View view7f0a0aba;

  public CustomCurriculumDialog_ViewBinding(CustomCurriculumDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomCurriculumDialog_ViewBinding(final CustomCurriculumDialog target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", EditText.class);
    // Cancel and ok are kept as views so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    view7f0a02bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tips_size_text = Utils.findRequiredViewAsType(source, R.id.tips_size_text, "field 'tips_size_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn'");
    // The ok view must be a ThemeLargeButtonView or the cast fails.
    target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", ThemeLargeButtonView.class);
    view7f0a0aba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomCurriculumDialog target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.contentText = null;
    target.cancelBtn = null;
    target.tips_size_text = null;
    target.okBtn = null;

    // Removing the listeners keeps clicks from calling into the cleared dialog.
    view7f0a02bf.setOnClickListener(null);
    view7f0a02bf = null;
    view7f0a0aba.setOnClickListener(null);
    view7f0a0aba = null;
  }
}
