/*
 * Connects the view fields of MyChangePhoneActivity to the views in its layout, and clears them
 * again. Each field is looked up by its id with Utils.findRequiredViewAsType, which also checks
 * the view's type.
 */
package com.drabedex.app.teacher.my.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;

public class MyChangePhoneActivity_ViewBinding implements Unbinder {
    private MyChangePhoneActivity target;

    public MyChangePhoneActivity_ViewBinding(MyChangePhoneActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required, so a missing id or a wrong view type fails here, before any field
     * is used.
     */
    public MyChangePhoneActivity_ViewBinding(MyChangePhoneActivity target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.iv_back, "field 'back'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.oldPhone = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_old_phone, "field 'oldPhone'", TextView.class);
        target.authCode = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_auth_code, "field 'authCode'", TextView.class);
        target.tvBindGO = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_bind_go, "field 'tvBindGO'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.et_new_phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.et_auth_code, "field 'etCode'", EditText.class);
        target.loginExit = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.login_exit, "field 'loginExit'", TextView.class);
    }

    @Override
    public void unbind() {
        MyChangePhoneActivity target = this.target;
        // unbind works once. A second call throws, because target has already been cleared. The
        // activity's view fields are set to null, so they must not be used afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.oldPhone = null;
        target.authCode = null;
        target.tvBindGO = null;
        target.etPhone = null;
        target.etCode = null;
        target.loginExit = null;
    }
}
