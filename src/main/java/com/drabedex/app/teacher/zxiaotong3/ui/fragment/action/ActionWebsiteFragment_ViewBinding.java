/*
 * Binds the address text and copy button from the fragment's layout to its fields and sends
 * debounced taps on the copy button to onViewClicked. unbind clears both fields and the listener,
 * and may run only once.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.action;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class ActionWebsiteFragment_ViewBinding implements Unbinder {
  private ActionWebsiteFragment target;

  /**
   * Only the copy button is kept, because it is the one view with a listener to detach.
   */
  private View webAddressCopyView;

  public ActionWebsiteFragment_ViewBinding(final ActionWebsiteFragment target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are done in one step here, since no listener needs the raw view.
    target.webAddressText = Utils.findRequiredViewAsType(source, R.id.web_address_text, "field 'webAddressText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.web_address_copy, "field 'webAddressCopy'");
    target.webAddressCopy = Utils.castView(view, R.id.web_address_copy, "field 'webAddressCopy'", TextView.class);
    webAddressCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActionWebsiteFragment target = this.target;
    // A repeated unbind throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webAddressText = null;
    target.webAddressCopy = null;

    webAddressCopyView.setOnClickListener(null);
    webAddressCopyView = null;
  }
}
