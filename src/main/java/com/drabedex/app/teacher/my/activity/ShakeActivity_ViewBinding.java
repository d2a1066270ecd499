/*
 * Binds seven views found under a root view into fields of a ShakeActivity, and clears those
 * fields again on unbind. Each constructor fills every field at once, and unbind nulls the same
 * fields, so the object moves from bound to cleared exactly once.
 */
package com.drabedex.app.teacher.my.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;

public class ShakeActivity_ViewBinding implements Unbinder {
    private ShakeActivity target;

    /**
     * Uses the window's decor view as the search root, so every id must be somewhere in the
     * activity's window.
     */
    public ShakeActivity_ViewBinding(ShakeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup fails if the view is missing or of another class, and the quoted field name
     * appears in that error; fields bound before a failing lookup stay set.
     */
    public ShakeActivity_ViewBinding(ShakeActivity target, View source) {
        this.target = target;

        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.imgMore = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more, "field 'imgMore'", ImageView.class);
        target.butShake = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.but_shake, "field 'butShake'", Button.class);
        target.tv_compile = Utils.findRequiredViewAsType(source, R.id.tv_compile, "field 'tv_compile'", TextView.class);
        target.butChance = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.but_chance, "field 'butChance'", Button.class);
        target.imTel = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.im_tel, "field 'imTel'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is cleared before the fields, so a second unbind finds null and throws
        // instead of running again.
        ShakeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the views, so they are not held
        // after unbind.
        target.imgBack = null;
        target.tvTitle = null;
        target.imgMore = null;
        target.butShake = null;
        target.tv_compile = null;
        target.butChance = null;
        target.imTel = null;
    }
}
