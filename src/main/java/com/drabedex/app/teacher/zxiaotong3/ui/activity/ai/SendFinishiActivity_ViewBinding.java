/*
 * Binds SendFinishiActivity's three header views and its back text view to their fields by id, and
 * nulls them again on unbind.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.ai;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class SendFinishiActivity_ViewBinding implements Unbinder {
    private SendFinishiActivity target;

    public SendFinishiActivity_ViewBinding(SendFinishiActivity target) {
        // Uses the window's decor view as the root, so call it only after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public SendFinishiActivity_ViewBinding(SendFinishiActivity target, View source) {
        this.target = target;

        // Throws when the id is absent or the view is not an ImageView, and the field name goes
        // into the error message.
        target.recruitImgBack = Utils.findRequiredViewAsType(source, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
        target.recruitTvTitle = Utils.findRequiredViewAsType(source, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
        target.recruitImgUpclose = Utils.findRequiredViewAsType(source, R.id.recruit_img_upclose, "field 'recruitImgUpclose'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    }

    @Override
    public void unbind() {
        SendFinishiActivity target = this.target;
        // A second unbind throws because target was nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recruitImgBack = null;
        target.recruitTvTitle = null;
        target.recruitImgUpclose = null;
        target.back = null;
    }
}
