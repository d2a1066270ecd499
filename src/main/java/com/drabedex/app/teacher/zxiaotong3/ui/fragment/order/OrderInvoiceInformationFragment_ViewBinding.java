/*
 * Binds the five text view fields of OrderInvoiceInformationFragment to the inflated layout, and
 * unbind sets them back to null; no click listeners are attached here.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class OrderInvoiceInformationFragment_ViewBinding implements Unbinder {
    private OrderInvoiceInformationFragment target;

    public OrderInvoiceInformationFragment_ViewBinding(OrderInvoiceInformationFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not a TextView.
        target.invoiceTypeText = Utils.findRequiredViewAsType(source, R.id.invoice_type_text, "field 'invoiceTypeText'", TextView.class);
        target.invoiceContentText = Utils.findRequiredViewAsType(source, R.id.invoice_content_text, "field 'invoiceContentText'", TextView.class);
        target.invoiceTitleText = Utils.findRequiredViewAsType(source, R.id.invoice_title_text, "field 'invoiceTitleText'", TextView.class);
        target.taxpayerIdentificationText = Utils.findRequiredViewAsType(source, R.id.taxpayer_identification_text, "field 'taxpayerIdentificationText'", TextView.class);
        target.emailText = Utils.findRequiredViewAsType(source, R.id.email_text, "field 'emailText'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderInvoiceInformationFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the fragment from holding views after they are gone.
        target.invoiceTypeText = null;
        target.invoiceContentText = null;
        target.invoiceTitleText = null;
        target.taxpayerIdentificationText = null;
        target.emailText = null;
    }
}
