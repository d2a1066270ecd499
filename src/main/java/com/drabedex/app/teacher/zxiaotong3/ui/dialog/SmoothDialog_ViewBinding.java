/*
 * Connects SmoothDialog's annotated fields and click handler to the views in its layout, and
 * undoes that link in unbind. The constructor looks up each view by id, keeps the two clickable
 * views so their listeners can be removed later, and routes their clicks to the dialog's
 * onViewClicked. unbind may run once; it clears the dialog's fields and listeners before the
 * parent binding does its own cleanup.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.dialog.PromptDialog_ViewBinding;
import com.zhy.autolayout.AutoLinearLayout;

public class SmoothDialog_ViewBinding extends PromptDialog_ViewBinding {
    private SmoothDialog target;

    private View cancelBtnView;
    private View okBtnView;

    public SmoothDialog_ViewBinding(SmoothDialog target) {
        // Without an explicit root, views are searched from the window's decor view, so the
        // dialog's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SmoothDialog_ViewBinding(SmoothDialog target, View view) {
        super(target, view);
        this.target = target;

        // The required lookups throw when an id is absent or the view has another type, and the
        // field name goes into the message.
        target.titleText = Utils.findRequiredViewAsType(view, R.id.title_text, "field 'titleText'", TextView.class);
        target.dialogContent = Utils.findRequiredViewAsType(view, R.id.dialog_content, "field 'dialogContent'", TextView.class);
        View view1 = Utils.findRequiredView(view, R.id.cancel_btn, "field 'cancelBtn'");
        target.cancelBtn = Utils.castView(view1, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
        cancelBtnView = view1;
        // The debouncing listener ignores further clicks until the current main-thread pass ends,
        // so a quick double tap reaches onViewClicked once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.cancelLine = Utils.findRequiredViewAsType(view, R.id.cancel_line, "field 'cancelLine'", AutoLinearLayout.class);
        View view2 = Utils.findRequiredView(view, R.id.ok_btn, "field 'okBtn'");
        target.okBtn = Utils.castView(view2, R.id.ok_btn, "field 'okBtn'", TextView.class);
        okBtnView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.okLine = Utils.findRequiredViewAsType(view, R.id.ok_line, "field 'okLine'", AutoLinearLayout.class);
    }

    @Override
    public void unbind() {
        SmoothDialog target = this.target;
        // Nulling target right after the check makes a second unbind throw instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.dialogContent = null;
        target.cancelBtn = null;
        target.cancelLine = null;
        target.okBtn = null;
        target.okLine = null;

        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
        okBtnView.setOnClickListener(null);
        okBtnView = null;

        // The parent's bindings are released last, after this class's own views and listeners.
        super.unbind();
    }
}
