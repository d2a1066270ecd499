/*
 * Binds the passcode screen's back button, title, passcode field and submit view from a given root
 * view, and clears them on unbind. The imported R is the SDK's, so the title id comes from it
 * while the other three use fully qualified app R ids, matching the ids named in AuthCodeActivity.
 */
package com.drabedex.app.teacher.video.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;

public class AuthCodeActivity_ViewBinding implements Unbinder {
    private AuthCodeActivity target;

    /**
     * With no root given, the window's decor view is searched, so the content view must be set
     * before binding.
     */
    public AuthCodeActivity_ViewBinding(AuthCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AuthCodeActivity_ViewBinding(AuthCodeActivity target, View source) {
        this.target = target;

        // Fails with an exception if a view is missing or of a different type.
        target.back = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.toolbar_iv_return, "field 'back'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.etPayAuthCode = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.et_pay_auth_code, "field 'etPayAuthCode'", EditText.class);
        target.tvGOAuthCode = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_go_auth_code, "field 'tvGOAuthCode'", TextView.class);
    }

    @Override
    public void unbind() {
        AuthCodeActivity target = this.target;
        // Throws on a second call, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.etPayAuthCode = null;
        target.tvGOAuthCode = null;
    }
}
