/*
 * Connects a PwdQuestionActivity to its layout. The constructor finds each required view by id,
 * stores it in the activity's field, and routes clicks on the back icon, the question row and the
 * button to onViewClicked. unbind reverses this exactly once, clearing the fields and listeners so
 * the views no longer reach the activity.
 */
package com.drabedex.app.teacher.safety;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class PwdQuestionActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null also marks the binding as
     * already cleared.
     */
    private PwdQuestionActivity target;

    /**
     * These keep the three clickable views so unbind can detach their listeners after the
     * activity's fields have been cleared.
     */
    private View view7f0a0ca1;
    private View view7f0a0c41;
    private View view7f0a0c3e;

    public PwdQuestionActivity_ViewBinding(PwdQuestionActivity target) {
        // Searches from the window's decor view, so any view in the activity's window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public PwdQuestionActivity_ViewBinding(final PwdQuestionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the message names the field. castView
        // throws if the view has the wrong type. Either way, a broken layout fails at bind time
        // rather than on first use.
        view = Utils.findRequiredView(source, R.id.recruit_img_back, "field 'recruitImgBack'");
        target.recruitImgBack = Utils.castView(view, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
        view7f0a0ca1 = view;
        // DebouncingOnClickListener ignores a second click that lands right after the first, so a
        // quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recruitTvTitle = Utils.findRequiredViewAsType(source, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
        target.recruitImgUpclose = Utils.findRequiredViewAsType(source, R.id.recruit_img_upclose, "field 'recruitImgUpclose'", TextView.class);
        target.recruitImgShare = Utils.findRequiredViewAsType(source, R.id.recruit_img_share, "field 'recruitImgShare'", ImageView.class);
        target.recruitPublicTitle = Utils.findRequiredViewAsType(source, R.id.recruit_public_title, "field 'recruitPublicTitle'", AutoRelativeLayout.class);
        target.pwdqQuestion = Utils.findRequiredViewAsType(source, R.id.pwdq_question, "field 'pwdqQuestion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pwdq_layout, "field 'pwdqLayout'");
        target.pwdqLayout = Utils.castView(view, R.id.pwdq_layout, "field 'pwdqLayout'", AutoLinearLayout.class);
        view7f0a0c41 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.pwdqAnswer = Utils.findRequiredViewAsType(source, R.id.pwdq_answer, "field 'pwdqAnswer'", AutoLinearLayout.class);
        target.pwdqPig = Utils.findRequiredViewAsType(source, R.id.pwdq_pig, "field 'pwdqPig'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.pwdp_button, "field 'pwdpButton'");
        target.pwdpButton = Utils.castView(view, R.id.pwdp_button, "field 'pwdpButton'", Button.class);
        view7f0a0c3e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.pwdqEdit = Utils.findRequiredViewAsType(source, R.id.pwdq_edit, "field 'pwdqEdit'", EditText.class);
        target.mainlayout = Utils.findRequiredViewAsType(source, R.id.mainlayout, "field 'mainlayout'", AutoLinearLayout.class);
    }

    @Override
    public void unbind() {
        PwdQuestionActivity target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recruitImgBack = null;
        target.recruitTvTitle = null;
        target.recruitImgUpclose = null;
        target.recruitImgShare = null;
        target.recruitPublicTitle = null;
        target.pwdqQuestion = null;
        target.pwdqLayout = null;
        target.pwdqAnswer = null;
        target.pwdqPig = null;
        target.pwdpButton = null;
        target.pwdqEdit = null;
        target.mainlayout = null;

        // Removing the listeners stops the views from pointing back at the activity through the
        // anonymous click handlers.
        view7f0a0ca1.setOnClickListener(null);
        view7f0a0ca1 = null;
        view7f0a0c41.setOnClickListener(null);
        view7f0a0c41 = null;
        view7f0a0c3e.setOnClickListener(null);
        view7f0a0c3e = null;
    }
}
