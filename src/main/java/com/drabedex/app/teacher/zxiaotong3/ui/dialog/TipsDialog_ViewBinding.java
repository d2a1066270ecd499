/*
 * Connects a TipsDialog to its views. The title and message text views are looked up and cast, and
 * the cancel and ok buttons are stored and given debounced click listeners that forward to
 * onViewClicked. unbind clears all four fields and both listeners, and throws if called again.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeLargeButtonView;

public class TipsDialog_ViewBinding implements Unbinder {
  private TipsDialog target;

  private View cancelBtnView;
  private View okBtnView;

  public TipsDialog_ViewBinding(TipsDialog target) {
    // Looks in the window's decor view, so the content view has to be set first for the required
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public TipsDialog_ViewBinding(final TipsDialog target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.contentText, "field 'contentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn'");
    target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", TextView.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.okBtn, "field 'okBtn'");
    // The ok button is cast to ThemeLargeButtonView, so the layout must use that view type for
    // this id.
    target.okBtn = Utils.castView(view, R.id.okBtn, "field 'okBtn'", ThemeLargeButtonView.class);
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TipsDialog target = this.target;
    // A cleared target marks the binding as already undone.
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
