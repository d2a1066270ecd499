/*
 * Looks up the fragment's RecyclerView and cancel/refund TextView in the inflated layout and
 * clears them again on unbind.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.action;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class RegisDetailFragment_ViewBinding implements Unbinder {
    private RegisDetailFragment target;

    public RegisDetailFragment_ViewBinding(RegisDetailFragment target, View source) {
        this.target = target;

        // Both views are required. A missing id or a different view type throws, and the quoted
        // field name appears in the message.
        target.regisdetailFrRecycle = Utils.findRequiredViewAsType(source, R.id.regisdetail_fr_recycle, "field 'regisdetailFrRecycle'", RecyclerView.class);
        target.regisdetailFrTvCancle = Utils.findRequiredViewAsType(source, R.id.regisdetail_fr_tv_cancle, "field 'regisdetailFrTvCancle'", TextView.class);
    }

    @Override
    public void unbind() {
        RegisDetailFragment target = this.target;
        // Unbinding works only once. target is nulled first, so a repeated call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.regisdetailFrRecycle = null;
        target.regisdetailFrTvCancle = null;
    }
}
