/*
 * Wires AddStudentGuideDialog's five views from the source view onto its fields. Title and body
 * are looked up and cast in one step and get no listener; the cancel and OK buttons and the
 * checkbox are stored, cast and given a debounced listener that forwards clicks to onViewClicked.
 * unbind clears the fields and listeners once and throws on a second call.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeLargeButtonView;

public class AddStudentGuideDialog_ViewBinding implements Unbinder {
    private AddStudentGuideDialog target;

    private View cancelBtnView;
    private View okBtnView;
    private View tvNotTipView;

    public AddStudentGuideDialog_ViewBinding(AddStudentGuideDialog target) {
        // Searches the dialog window's decor view, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public AddStudentGuideDialog_ViewBinding(final AddStudentGuideDialog target, View source) {
        this.target = target;

        View view;
        // Required lookups throw when the id is missing from the layout or the view has another
        // type.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'titleText'", TextView.class);
        target.contentText = Utils.findRequiredViewAsType(source, R.id.tv_dialog_body, "field 'contentText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'cancelBtn'");
        target.cancelBtn = Utils.castView(view, R.id.btn_cancel, "field 'cancelBtn'", TextView.class);
        cancelBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'okBtn'");
        target.okBtn = Utils.castView(view, R.id.btn_ok, "field 'okBtn'", ThemeLargeButtonView.class);
        okBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_not_tip, "field 'tvNotTip'");
        // The checkbox keeps its own checked state; the listener only forwards the click, and
        // getNoTip reads the state later.
        target.tvNotTip = Utils.castView(view, R.id.tv_not_tip, "field 'tvNotTip'", CheckBox.class);
        tvNotTipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddStudentGuideDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind fail at the null check.
        this.target = null;

        target.titleText = null;
        target.contentText = null;
        target.cancelBtn = null;
        target.okBtn = null;
        target.tvNotTip = null;

        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
        okBtnView.setOnClickListener(null);
        okBtnView = null;
        tvNotTipView.setOnClickListener(null);
        tvNotTipView = null;
    }
}
