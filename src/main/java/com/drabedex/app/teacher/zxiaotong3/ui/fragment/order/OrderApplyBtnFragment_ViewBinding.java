/*
 * Binds OrderApplyBtnFragment's two buttons. Each one is looked up by id, stored in the fragment
 * as a TextView, and given a click listener that forwards to onViewClicked. The bound views are
 * also kept in fields here, so unbind can remove their listeners after clearing the fragment's
 * fields.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class OrderApplyBtnFragment_ViewBinding implements Unbinder {
  private OrderApplyBtnFragment target;

  private View view7f0a01c2;
  private View view7f0a01c0;

  public OrderApplyBtnFragment_ViewBinding(final OrderApplyBtnFragment target, View source) {
    this.target =target;

    View view;
    view =Utils.findRequiredView(source, R.id.apply_for_return_btn,"field 'applyForReturnBtn'");
    target.applyForReturnBtn = Utils.castView(view,R.id.apply_for_return_btn,"field 'applyForReturnBtn'",TextView.class);
    // The view is kept here so unbind can detach its listener even after the fragment's field is
    // set to null.
    view7f0a01c2=view;
    // DebouncingOnClickListener drops clicks that arrive right after another debounced click, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.application_for_replacement_btn,"field 'applicationForReplacementBtn'");
    target.applicationForReplacementBtn= Utils.castView(view,R.id.application_for_replacement_btn,"field 'applicationForReplacementBtn'",TextView.class);
    view7f0a01c0 =view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

  }

  @Override
  public void unbind() {
    OrderApplyBtnFragment target=this.target;
    // A second unbind throws here instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applyForReturnBtn=null;
    target.applicationForReplacementBtn=null;

    view7f0a01c2.setOnClickListener(null);
    view7f0a01c2=null;

    view7f0a01c0.setOnClickListener(null);
    view7f0a01c0=null;
  }
}
