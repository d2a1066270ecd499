/*
 * Binds ApplyInformationFragment's three text views from its inflated root, and fails at once if
 * an id is missing or its view is not a TextView. unbind sets the three fields to null and throws
 * IllegalStateException on a second call, because the first call clears the target.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class ApplyInformationFragment_ViewBinding implements Unbinder {
  private ApplyInformationFragment target;

  public ApplyInformationFragment_ViewBinding(ApplyInformationFragment target, View source) {
    this.target = target;

    // The field names follow the view ids, not the content the fragment writes into them.
    target.invoiceTypeText = Utils.findRequiredViewAsType(source, R.id.invoice_type_text, "field 'invoiceTypeText'", TextView.class);
    target.invoiceContentText = Utils.findRequiredViewAsType(source, R.id.invoice_content_text, "field 'invoiceContentText'", TextView.class);
    target.invoiceTitleText = Utils.findRequiredViewAsType(source, R.id.invoice_title_text, "field 'invoiceTitleText'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invoiceTypeText = null;
    target.invoiceContentText = null;
    target.invoiceTitleText = null;
  }
}
