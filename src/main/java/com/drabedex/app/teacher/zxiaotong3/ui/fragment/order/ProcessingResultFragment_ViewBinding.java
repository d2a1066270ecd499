/*
 * Binds the four text views of ProcessingResultFragment by id from its inflated layout and nulls
 * them again on unbind.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class ProcessingResultFragment_ViewBinding implements Unbinder {
    private ProcessingResultFragment target;

    /**
     * Each lookup throws, with the field name in the message, if its id is absent or the view is
     * not a TextView.
     */
    public ProcessingResultFragment_ViewBinding(ProcessingResultFragment target, View source) {
        this.target = target;

        target.invoiceTypeText = Utils.findRequiredViewAsType(source, R.id.invoice_type_text, "field 'invoiceTypeText'", TextView.class);
        target.invoiceContentText = Utils.findRequiredViewAsType(source, R.id.invoice_content_text, "field 'invoiceContentText'", TextView.class);
        target.invoiceTitleText = Utils.findRequiredViewAsType(source, R.id.invoice_title_text, "field 'invoiceTitleText'", TextView.class);
        target.noContentText = Utils.findRequiredViewAsType(source, R.id.no_content_text, "field 'noContentText'", TextView.class);
    }

    @Override
    public void unbind() {
        ProcessingResultFragment target = this.target;
        // Unbinding a second time throws, since target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.invoiceTypeText = null;
        target.invoiceContentText = null;
        target.invoiceTitleText = null;
        target.noContentText = null;
    }
}
