/*
 * Binds AfterBottomFragment's views from its inflated root and routes both button clicks to its
 * onViewClicked. It keeps the button views so that unbind can detach their listeners. The
 * constructor must run after inflation, and unbind must run only once, when the view goes away.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class AfterBottomFragment_ViewBinding implements Unbinder {
  private AfterBottomFragment target;

  /**
   * Kept apart from the target's fields because unbind nulls those before it removes the
   * listeners.
   */
  private View zfKfBtnView;

  private View lineKfBtnView;

  public AfterBottomFragment_ViewBinding(final AfterBottomFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.zf_kf_btn, "field 'zfKfBtn'");
    target.zfKfBtn = Utils.castView(view, R.id.zf_kf_btn, "field 'zfKfBtn'", TextView.class);
    zfKfBtnView = view;
    // DebouncingOnClickListener drops repeat clicks that come in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_kf_btn, "field 'lineKfBtn'");
    target.lineKfBtn = Utils.castView(view, R.id.line_kf_btn, "field 'lineKfBtn'", TextView.class);
    lineKfBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fragmentBody = Utils.findRequiredViewAsType(source, R.id.fragment_body, "field 'fragmentBody'", CardView.class);
  }

  @Override
  public void unbind() {
    AfterBottomFragment target = this.target;
    // The first call clears the target, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zfKfBtn = null;
    target.lineKfBtn = null;
    target.fragmentBody = null;

    zfKfBtnView.setOnClickListener(null);
    zfKfBtnView = null;
    lineKfBtnView.setOnClickListener(null);
    lineKfBtnView = null;
  }
}
