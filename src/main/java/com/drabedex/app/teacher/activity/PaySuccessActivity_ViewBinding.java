/*
 * Links PaySuccessActivity's nine view fields to the views in its layout and clears them again
 * later. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches a given source view. unbind nulls each field and drops target, so a second call throws
 * IllegalStateException.
 */
package com.drabedex.app.teacher.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.view.CirclePlayView;

public class PaySuccessActivity_ViewBinding implements Unbinder {
    /**
     * target is non-null from construction until unbind, and a null target is what marks the
     * bindings as cleared.
     */
    private PaySuccessActivity target;
    public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaySuccessActivity_ViewBinding(PaySuccessActivity target, View source) {
        this.target = target;
        // Each lookup is required: if an id is absent or its view has another type, the call
        // throws with the quoted field name instead of leaving the field null.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvTitle'", TextView.class);
        target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
        target.mTvSeeCode = Utils.findRequiredViewAsType(source, R.id.tv_see_code, "field 'mTvSeeCode'", TextView.class);
        target.mTvPaySuccessTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_success_title, "field 'mTvPaySuccessTitle'", TextView.class);
        target.mTvSuccessMessage = Utils.findRequiredViewAsType(source, R.id.tv_success_message, "field 'mTvSuccessMessage'", TextView.class);
        target.mBtnPaySuccessWatch = Utils.findRequiredViewAsType(source, R.id.btn_pay_success_watch, "field 'mBtnPaySuccessWatch'", Button.class);
        target.mCirclePlay = Utils.findRequiredViewAsType(source, R.id.circle_play, "field 'mCirclePlay'", CirclePlayView.class);
        target.mImgPaySuccess = Utils.findRequiredViewAsType(source, R.id.iv_pay_success_img, "field 'mImgPaySuccess'", ImageView.class);
    }

    @Override
    public void unbind() {
        PaySuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated unbind fails at the check above
        // instead of clearing twice.
        this.target = null;

        target.mToolbar = null;
        target.mTvTitle = null;
        target.mTvHint = null;
        target.mTvSeeCode = null;
        target.mTvPaySuccessTitle = null;
        target.mTvSuccessMessage = null;
        target.mBtnPaySuccessWatch = null;
        target.mCirclePlay = null;
        target.mImgPaySuccess = null;
    }
}
