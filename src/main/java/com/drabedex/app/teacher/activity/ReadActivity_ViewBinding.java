/*
 * Binds ReadActivity's frame layout and back image from the decor view or a given source view, and
 * unbind clears them both.
 */
package com.drabedex.app.teacher.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class ReadActivity_ViewBinding implements Unbinder {
    private ReadActivity target;

    public ReadActivity_ViewBinding(ReadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReadActivity_ViewBinding(ReadActivity target, View source) {
        this.target = target;

        target.readFramelayout = Utils.findRequiredViewAsType(source, R.id.read_framelayout, "field 'readFramelayout'", FrameLayout.class);
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    }

    @Override
    public void unbind() {
        ReadActivity target = this.target;
        // A null target means unbind has already run. The reference is dropped before the fields,
        // so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.readFramelayout = null;
        target.imgBack = null;
    }
}
