/*
 * Binds the four view fields of DiscountFragment for ButterKnife and clears them again. The
 * constructor looks up each id in the inflated view and throws if a view is missing or has the
 * wrong type. unbind nulls the same fields.
 */
package com.drabedex.app.teacher.my.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 优惠卷
 */
public class DiscountFragment_ViewBinding implements Unbinder {
    private DiscountFragment target;

    public DiscountFragment_ViewBinding(DiscountFragment target, View source) {
        this.target = target;

        target.discounEdit = Utils.findRequiredViewAsType(source, R.id.discoun_edit, "field 'discounEdit'", EditText.class);
        target.disLayout = Utils.findRequiredViewAsType(source, R.id.dis_layout, "field 'disLayout'", AutoLinearLayout.class);
        target.discounOk = Utils.findRequiredViewAsType(source, R.id.discoun_ok, "field 'discounOk'", TextView.class);
        target.discounRecy = Utils.findRequiredViewAsType(source, R.id.discoun_recy, "field 'discounRecy'", RecyclerView.class);
    }



    @Override
    public void unbind() {
        DiscountFragment target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.discounEdit = null;
        target.disLayout = null;
        target.discounOk = null;
        target.discounRecy = null;

    }
}
