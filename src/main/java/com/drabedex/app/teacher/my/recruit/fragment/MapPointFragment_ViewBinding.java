/*
 * Binds MapPointFragment's address text and s_body layout from the inflated view, and routes
 * debounced taps on s_body to the fragment's no-argument onViewClicked. unbind clears both fields,
 * detaches the listener through the view reference kept here, and throws if called a second time.
 */
package com.drabedex.app.teacher.my.recruit.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class MapPointFragment_ViewBinding implements Unbinder {
  private MapPointFragment target;

  private View view7f090140;

  public MapPointFragment_ViewBinding(final MapPointFragment target, View source) {
    this.target = target;

    View view;
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.s_body, "field 'sBody'");
    target.sBody = Utils.castView(view, R.id.s_body, "field 'sBody'", AutoRelativeLayout.class);
    // Kept so unbind can detach the listener after the fragment's sBody field has been nulled.
    view7f090140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MapPointFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressText = null;
    target.sBody = null;

    view7f090140.setOnClickListener(null);
    view7f090140 = null;
  }
}
