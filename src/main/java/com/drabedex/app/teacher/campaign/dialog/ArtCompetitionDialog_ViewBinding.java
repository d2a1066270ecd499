/*
 * Binds the ok button of ArtCompetitionDialog to its field and its click handler, and undoes both
 * in unbind.
 */
package com.drabedex.app.teacher.campaign.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class ArtCompetitionDialog_ViewBinding implements Unbinder {
  private ArtCompetitionDialog target;

  private View view2131364538;

  public ArtCompetitionDialog_ViewBinding(ArtCompetitionDialog target) {
    // With no source view given, the button is looked up under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ArtCompetitionDialog_ViewBinding(final ArtCompetitionDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout has no ok_btn, so the field is never left null.
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn'");
    target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", TextView.class);
    view2131364538 = view;
    // The debouncing listener drops rapid repeat taps before it forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ArtCompetitionDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.okBtn = null;

    view2131364538.setOnClickListener(null);
    view2131364538 = null;
  }
}
