/*
 * Connects MySchoolInfoActivity's fifteen annotated view fields to views found by id in a source
 * view, and clears them again on unbind. Each lookup casts to the field's declared type, so a
 * layout missing one of these ids, or holding a different widget type, fails at bind time rather
 * than later.
 */
package com.drabedex.app.teacher.my.r2_0;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.youth.banner.Banner;

public class MySchoolInfoActivity_ViewBinding implements Unbinder {
    private MySchoolInfoActivity target;

    /**
     * Uses the activity window's decor view as the source, so the content view must already be
     * set, as onCreate does before calling ButterKnife.bind.
     */
    public MySchoolInfoActivity_ViewBinding(MySchoolInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredViewAsType throws if an id is absent or of another type, and the quoted field
     * name identifies which one in the message.
     */
    public MySchoolInfoActivity_ViewBinding(MySchoolInfoActivity target, View source) {
        this.target = target;

        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'",
                ImageView.class);
        target.tvCompile = Utils.findRequiredViewAsType(source, R.id.tv_compile, "field 'tvCompile'",
                TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'",
                TextView.class);
        target.baLogo = Utils.findRequiredViewAsType(source, R.id.banner_school_logo, "field 'baLogo'",
                Banner.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'",
                TextView.class);
        target.imgStart = Utils.findRequiredViewAsType(source, R.id.img_school_start, "field 'imgStart'",
                ImageView.class);
        target.imgInfo = Utils.findRequiredViewAsType(source, R.id.img_info_compile, "field 'imgInfo'",
                ImageView.class);
        target.tvWeb = Utils.findRequiredViewAsType(source, R.id.tv_school_web, "field 'tvWeb'",
                TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_school_address, "field 'tvAddress'",
                TextView.class);
        target.imgContent = Utils.findRequiredViewAsType(source, R.id.img_content_compile,
                "field 'imgContent'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_school_content, "field " +
                        "'tvContent'",
                TextView.class);
        target.imgTreatment = Utils.findRequiredViewAsType(source, R.id.img_treatment_compile,
                "field 'imgTreatment'", ImageView.class);
        target.tvTreatment = Utils.findRequiredViewAsType(source, R.id.tv_school_treatment,
                "field 'tvTreatment'", TextView.class);
        target.imgPhone = Utils.findRequiredViewAsType(source, R.id.img_phone_compile, "field " +
                        "'imgPhone'",
                ImageView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_school_phone, "field " +
                        "'tvPhone'",
                TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws because target is already null; the reference is cleared first,
        // then every bound field, so the activity no longer holds these views.
        MySchoolInfoActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tvCompile = null;
        target.title = null;
        target.baLogo = null;
        target.tvName = null;
        target.imgStart = null;
        target.imgInfo = null;
        target.tvWeb = null;
        target.tvAddress = null;
        target.imgContent = null;
        target.tvContent = null;
        target.imgTreatment = null;
        target.tvTreatment = null;
        target.imgPhone = null;
        target.tvPhone = null;
    }
}
