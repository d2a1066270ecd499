/*
 * Connects each view field of UpdateManagerinformation to its view in the layout and later
 * releases those references. A constructor looks up every id under a root view, casting each to
 * the field's type, and unbind sets the same fields back to null. The binding holds its target
 * only between these two steps.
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

public class UpdateManagerinformation_ViewBinding implements Unbinder {
    private UpdateManagerinformation target;

    /**
     * Uses the activity window's decor view as the root, so the activity's layout must already be
     * in its window.
     */
    public UpdateManagerinformation_ViewBinding(UpdateManagerinformation target) {
        this(target, target.getWindow().getDecorView());
    }

    public UpdateManagerinformation_ViewBinding(UpdateManagerinformation target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent or the view has a
        // different type.
        target.recruitImgBack = Utils.findRequiredViewAsType(source, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
        target.recruitTvTitle = Utils.findRequiredViewAsType(source, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
        target.recruitImgUpclose = Utils.findRequiredViewAsType(source, R.id.recruit_img_upclose, "field 'recruitImgUpclose'", TextView.class);
        // No cast is needed here, since the field is a plain View.
        target.recruitView = Utils.findRequiredView(source, R.id.recruit_view, "field 'recruitView'");
        target.managerName = Utils.findRequiredViewAsType(source, R.id.manager_name, "field 'managerName'", EditText.class);
        target.managerPhone = Utils.findRequiredViewAsType(source, R.id.manager_phone, "field 'managerPhone'", EditText.class);
        target.closephoneIcon = Utils.findRequiredViewAsType(source, R.id.closephone_icon, "field 'closephoneIcon'", RoundImageView.class);
        target.closenameIcon = Utils.findRequiredViewAsType(source, R.id.closename_icon, "field 'closenameIcon'", RoundImageView.class);
    }

    @Override
    public void unbind() {
        UpdateManagerinformation target = this.target;
        // A second unbind call throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recruitImgBack = null;
        target.recruitTvTitle = null;
        target.recruitImgUpclose = null;
        target.recruitView = null;
        target.managerName = null;
        target.managerPhone = null;
        target.closephoneIcon = null;
        target.closenameIcon = null;
    }
}
