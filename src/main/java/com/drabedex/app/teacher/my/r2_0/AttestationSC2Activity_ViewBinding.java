package com.drabedex.app.teacher.my.r2_0;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Assigns each bound field of AttestationSC2Activity from a view found by id under a root view,
 * and sets those fields back to null on unbind. The one-argument constructor uses the activity
 * window's decor view as that root. Each lookup goes through findRequiredViewAsType, which fails
 * when a view is missing or has the wrong type.
 */
public class AttestationSC2Activity_ViewBinding implements Unbinder {
    private AttestationSC2Activity target;

    public AttestationSC2Activity_ViewBinding(AttestationSC2Activity target) {
        // Delegates to the two-argument constructor, using the decor view so that any id in the
        // activity's content can be found.
        this(target, target.getWindow().getDecorView());
    }

    public AttestationSC2Activity_ViewBinding(AttestationSC2Activity target, View source) {
        this.target = target;

        // The description string names the field that appears in the error raised when this view
        // cannot be bound.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.imgAffirmLogo = Utils.findRequiredViewAsType(source, R.id.img_affirm_logo, "field 'imgAffirmLogo'", ImageView.class);
        target.imgFlag = Utils.findRequiredViewAsType(source, R.id.img_flag, "field 'imgFlag'", ImageView.class);
        target.tvFlag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tvFlag'", TextView.class);
        target.tvNotHaveFile = Utils.findRequiredViewAsType(source, R.id.tv_not_have_file, "field 'tvNotHaveFile'", TextView.class);
        target.tvSubimtFile = Utils.findRequiredViewAsType(source, R.id.tv_subimt_file, "field 'tvSubimtFile'", TextView.class);
        target.renzhengZhehei = Utils.findRequiredViewAsType(source, R.id.renzheng_zhehei, "field 'renzhengZhehei'", AutoRelativeLayout.class);
        target.activityAttestationSc2 = Utils.findRequiredViewAsType(source, R.id.activity_attestation_sc2, "field 'activityAttestationSc2'", AutoRelativeLayout.class);
    }

    @Override
    public void unbind() {
        AttestationSC2Activity target = this.target;
        // unbind may run only once: the target is cleared on the first call, so a second call
        // finds null here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's references to its views after unbinding.
        target.back = null;
        target.title = null;
        target.imgAffirmLogo = null;
        target.imgFlag = null;
        target.tvFlag = null;
        target.tvNotHaveFile = null;
        target.tvSubimtFile = null;
        target.renzhengZhehei = null;
        target.activityAttestationSc2 = null;
    }
}
