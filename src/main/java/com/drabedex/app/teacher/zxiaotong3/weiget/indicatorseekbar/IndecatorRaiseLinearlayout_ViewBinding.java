/*
 * Connects the fields of the custom picker view to the views in its inflated layout: the
 * constructor looks up each id under a root view and assigns it, typed, into the target's fields,
 * and unbind clears them. ButterKnife.bind(this, this) in the picker ends up running the
 * single-argument constructor.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget.indicatorseekbar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class IndecatorRaiseLinearlayout_ViewBinding implements Unbinder {
    private IndecatorRaiseLinearlayout target;

    public IndecatorRaiseLinearlayout_ViewBinding(IndecatorRaiseLinearlayout target) {
        // The target is also the root that is searched, since the picker inflates its layout into
        // itself.
        this(target, target);
    }

    public IndecatorRaiseLinearlayout_ViewBinding(IndecatorRaiseLinearlayout target, View source) {
        this.target = target;
        // Throws if the id is missing or the view has the wrong type; the quoted field name is
        // used only in that error message.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.raiseNo = Utils.findRequiredViewAsType(source, R.id.raise_no, "field 'raiseNo'", LinearLayout.class);
        target.raiseSelf = Utils.findRequiredViewAsType(source, R.id.raise_self, "field 'raiseSelf'", LinearLayout.class);
        target.raiseOld = Utils.findRequiredViewAsType(source, R.id.raise_old, "field 'raiseOld'", LinearLayout.class);
        target.raiseNanny = Utils.findRequiredViewAsType(source, R.id.raise_nanny, "field 'raiseNanny'", LinearLayout.class);
        target.viewContener = Utils.findRequiredViewAsType(source, R.id.view_contener, "field 'viewContener'", LinearLayout.class);
        target.ivRaiseNo = Utils.findRequiredViewAsType(source, R.id.iv_raise_no, "field 'ivRaiseNo'", ImageView.class);
        target.ivRaiseSelf = Utils.findRequiredViewAsType(source, R.id.iv_raise_self, "field 'ivRaiseSelf'", ImageView.class);
        target.ivRaiseOld = Utils.findRequiredViewAsType(source, R.id.iv_raise_old, "field 'ivRaiseOld'", ImageView.class);
        target.ivRaiseNanny = Utils.findRequiredViewAsType(source, R.id.iv_raise_nanny, "field 'ivRaiseNanny'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is read locally and the field is cleared first, so a second unbind finds null
        // and throws instead of running twice.
        IndecatorRaiseLinearlayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the target's references to its child views.
        target.titleTv = null;
        target.raiseNo = null;
        target.raiseSelf = null;
        target.raiseOld = null;
        target.raiseNanny = null;
        target.viewContener = null;
        target.ivRaiseNo = null;
        target.ivRaiseSelf = null;
        target.ivRaiseOld = null;
        target.ivRaiseNanny = null;
    }
}
