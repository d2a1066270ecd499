/*
 * Connects MyAccountBindActivity's @BindView fields to views and clears them again. Each
 * constructor resolves every view id under a root view and writes it into the activity's field,
 * checking its type. unbind sets those fields and the stored target to null.
 */
package com.drabedex.app.teacher.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;

public class MyAccountBindActivity_ViewBinding implements Unbinder {
    private MyAccountBindActivity target;

    public MyAccountBindActivity_ViewBinding(MyAccountBindActivity target) {
        // Uses the window's decor view as the root, so ids are looked up across the whole content
        // the activity has set.
        this(target, target.getWindow().getDecorView());
    }

    public MyAccountBindActivity_ViewBinding(MyAccountBindActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view is not of the given
        // type; the quoted field name appears in that error.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.img_setting_weixin_bind = Utils.findRequiredViewAsType(source, R.id.img_setting_weixin_bind, "field 'img_setting_weixin_bind'", ImageView.class);
        target.img_setting_qq_bind = Utils.findRequiredViewAsType(source, R.id.img_setting_qq_bind, "field 'img_setting_qq_bind'", ImageView.class);
        target.img_setting_weibo_bind = Utils.findRequiredViewAsType(source, R.id.img_setting_weibo_bind, "field 'img_setting_weibo_bind'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.alphone = Utils.findRequiredViewAsType(source, R.id.ll_setting_phone, "field 'alphone'", AutoLinearLayout.class);
    }

    @Override
    public void unbind() {
        MyAccountBindActivity target = this.target;
        // A second unbind finds target null and throws, so this binding can be cleared once only.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.img_setting_weixin_bind = null;
        target.img_setting_qq_bind = null;
        target.img_setting_weibo_bind = null;
        target.title = null;
        target.phone = null;
        target.alphone = null;
    }
}
