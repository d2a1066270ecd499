/*
 * Binds each view field of JobDescriptionActivity to its view by ID, and clears those bindings
 * again on unbind. The one-argument constructor searches the activity's window decor view. Each
 * lookup uses findRequiredViewAsType, which fails if a view is missing or of the wrong type.
 */
package com.drabedex.app.teacher.recruitment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;

public class JobDescriptionActivity_ViewBinding implements Unbinder {
    private JobDescriptionActivity target;

    /**
     * Uses the activity's whole window as the search root.
     */
    public JobDescriptionActivity_ViewBinding(JobDescriptionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public JobDescriptionActivity_ViewBinding(JobDescriptionActivity target, View source) {
        this.target = target;

        // The quoted field names appear in the error message if a lookup fails.
        target.ImgBack = Utils.findRequiredViewAsType(source, R.id.recruit_img_back, "field 'ImgBack'", ImageView.class);
        target.recruitTvTitle = Utils.findRequiredViewAsType(source, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
        target.recruitImgUpclose = Utils.findRequiredViewAsType(source, R.id.recruit_img_upclose, "field 'recruitImgUpclose'", TextView.class);
        target.edit1 = Utils.findRequiredViewAsType(source, R.id.jobdescription_edit1, "field 'edit1'", EditText.class);
        target.edit2 = Utils.findRequiredViewAsType(source, R.id.jobdescription_edit2, "field 'edit2'", EditText.class);
        target.edit3 = Utils.findRequiredViewAsType(source, R.id.jobdescription_edit3, "field 'edit3'", EditText.class);
        target.jobdescriptonTvRb = Utils.findRequiredViewAsType(source, R.id.jobdescripton_tv_rb, "field 'jobdescriptonTvRb'", RadioButton.class);
        target.jobdescriptonTvTrue = Utils.findRequiredViewAsType(source, R.id.jobdescripton_tv_true, "field 'jobdescriptonTvTrue'", TextView.class);
        target.recruitLayout1 = Utils.findRequiredViewAsType(source, R.id.recruit_layout1, "field 'recruitLayout1'", AutoLinearLayout.class);
        target.jobname = Utils.findRequiredViewAsType(source, R.id.job_name, "field 'jobname'", TextView.class);
    }

    /**
     * Nulls every bound field so the views can be released. A second call throws because target
     * has already been cleared.
     */
    @Override
    public void unbind() {
        JobDescriptionActivity target = this.target;
        // Guards against double unbinding: target is null only after an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ImgBack = null;
        target.recruitTvTitle = null;
        target.recruitImgUpclose = null;
        target.edit1 = null;
        target.edit2 = null;
        target.edit3 = null;
        target.jobdescriptonTvRb = null;
        target.jobdescriptonTvTrue = null;
        target.recruitLayout1 = null;
        target.jobname = null;
    }
}
