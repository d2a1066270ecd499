/*
 * Binds UpdateClassName's header views, name field and clear icon to their fields by id, and nulls
 * them again on unbind.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.ai;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;

public class UpdateClassName_ViewBinding implements Unbinder {
    private UpdateClassName target;

    public UpdateClassName_ViewBinding(UpdateClassName target) {
        // Uses the window's decor view as the root, so it must run after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public UpdateClassName_ViewBinding(UpdateClassName target, View source) {
        this.target = target;

        target.recruitImgBack = Utils.findRequiredViewAsType(source, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
        target.recruitTvTitle = Utils.findRequiredViewAsType(source, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
        target.recruitImgUpclose = Utils.findRequiredViewAsType(source, R.id.recruit_img_upclose, "field 'recruitImgUpclose'", TextView.class);
        // Looked up as a plain View, so no type check applies.
        target.recruitView = Utils.findRequiredView(source, R.id.recruit_view, "field 'recruitView'");
        target.className = Utils.findRequiredViewAsType(source, R.id.className, "field 'className'", EditText.class);
        // Type-checked against RoundImageView, so the layout must use that widget for
        // closeclass_icon.
        target.closeclassIcon = Utils.findRequiredViewAsType(source, R.id.closeclass_icon, "field 'closeclassIcon'", RoundImageView.class);
    }

    @Override
    public void unbind() {
        UpdateClassName target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recruitImgBack = null;
        target.recruitTvTitle = null;
        target.recruitImgUpclose = null;
        target.recruitView = null;
        target.className = null;
        target.closeclassIcon = null;
    }
}
