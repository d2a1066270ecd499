/*
 * Connects PromptOneDialog's annotated fields and its click handler to views found in a given
 * root, and releases them again. The constructors look up the text, checkbox and button by id.
 * They attach a debounced listener that forwards clicks to onViewClicked. unbind() nulls the
 * fields and detaches that listener.
 */
package com.drabedex.app.teacher.my.recruit.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.recruit.widget.OrangeView;

public class PromptOneDialog_ViewBinding implements Unbinder {
  private PromptOneDialog target;

  private View okBtnView;

  public PromptOneDialog_ViewBinding(PromptOneDialog target) {
    // A dialog has no separate root view, so its window's decor view serves as the search root for
    // the ids.
    this(target, target.getWindow().getDecorView());
  }

  public PromptOneDialog_ViewBinding(PromptOneDialog target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has another type, so a layout
    // change fails at construction rather than later.
    target.stContent = Utils.findRequiredViewAsType(source, R.id.st_content, "field 'stContent'", TextView.class);
    target.sChack = Utils.findRequiredViewAsType(source, R.id.s_chack, "field 'sChack'", CheckBox.class);
    View view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn'");
    target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", OrangeView.class);
    okBtnView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps triggers one save and
    // one dismiss.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PromptOneDialog target = this.target;
    // A second unbind() call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stContent = null;
    target.sChack = null;
    target.okBtn = null;

    okBtnView.setOnClickListener(null);
    okBtnView = null;
  }
}
