/*
 * Binds CalendarDetailedActivity's back image and list as required views, and wires iv_back only
 * if the layout contains it. Every click target calls the no-argument onViewClicked(). unbind
 * nulls the bound fields, detaches the listeners and throws if called twice.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class CalendarDetailedActivity_ViewBinding implements Unbinder {
  private CalendarDetailedActivity target;

  private View icToolbarBackView;

  public CalendarDetailedActivity_ViewBinding(CalendarDetailedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CalendarDetailedActivity_ViewBinding(final CalendarDetailedActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ic_toolbar_back, "field 'icToolbarBack'");
    target.icToolbarBack = Utils.castView(view, R.id.ic_toolbar_back, "field 'icToolbarBack'", ImageView.class);
    icToolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.cyLsit = Utils.findRequiredViewAsType(source, R.id.cy_lsit, "field 'cyLsit'", RecyclerView.class);
    // iv_back is optional: a plain findViewById may return null, and in that case no listener is
    // set and no reference is kept.
    view = source.findViewById(R.id.iv_back);
    if (view != null) {
      optionalView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
    }
  }

  @Override
  public void unbind() {
    CalendarDetailedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icToolbarBack = null;
    target.cyLsit = null;

    icToolbarBackView.setOnClickListener(null);
    icToolbarBackView = null;
    // This null check matches the optional lookup; without it, unbinding a layout that lacks
    // iv_back would throw NullPointerException.
    if (optionalView != null) {
      optionalView.setOnClickListener(null);
      optionalView = null;
    }
  }

  /**
   * Holds iv_back only when it was found during binding; otherwise it stays null.
   */
  private View optionalView;
}
