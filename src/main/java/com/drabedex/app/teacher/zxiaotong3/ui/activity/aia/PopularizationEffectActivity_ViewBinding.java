/*
 * Binds PopularizationEffectActivity's view fields to views found by id under a root view. It
 * sends clicks on the back button and the two tab labels to the activity's onViewClicked. unbind
 * reverses this and drops the activity reference, so it can run only once per binder.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class PopularizationEffectActivity_ViewBinding implements Unbinder {
    /**
     * Cleared to null by unbind, and that null value is what marks the binder as already unbound.
     */
    private PopularizationEffectActivity target;

    /**
     * The clickable views are kept here so that unbind can remove their listeners after the
     * activity's fields are nulled.
     */
    private View imgBackView;
    private View tvSpreadView;
    private View tvEnrolmentView;

    /**
     * Uses the window's decor view as the root, so every id is looked up across the whole activity
     * layout.
     */
    public PopularizationEffectActivity_ViewBinding(PopularizationEffectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PopularizationEffectActivity_ViewBinding(final PopularizationEffectActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing under source, so a layout without one of
        // these views fails at bind time, not on later use.
        view = Utils.findRequiredView(source, R.id.view_padding, "field 'viewPadding'");
        target.viewPadding = view;
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // DebouncingOnClickListener drops rapid repeated clicks before doClick forwards the view.
        // onViewClicked then tells the three views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCompile = Utils.findRequiredViewAsType(source, R.id.tv_compile, "field 'tvCompile'", TextView.class);
        target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
        target.imgMoreTitle = Utils.findRequiredViewAsType(source, R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
        target.viewXian = Utils.findRequiredView(source, R.id.view_xian, "field 'viewXian'");
        view = Utils.findRequiredView(source, R.id.tv_spread, "field 'tvSpread'");
        target.tvSpread = Utils.castView(view, R.id.tv_spread, "field 'tvSpread'", TextView.class);
        tvSpreadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_enrolment, "field 'tvEnrolment'");
        target.tvEnrolment = Utils.castView(view, R.id.tv_enrolment, "field 'tvEnrolment'", TextView.class);
        tvEnrolmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        PopularizationEffectActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPadding = null;
        target.imgBack = null;
        target.tvTitle = null;
        target.tvCompile = null;
        target.imgMore = null;
        target.imgMoreTitle = null;
        target.viewXian = null;
        target.tvSpread = null;
        target.tvEnrolment = null;
        target.flLayout = null;

        // Removing the listeners stops the views from calling back into an activity that has been
        // unbound.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvSpreadView.setOnClickListener(null);
        tvSpreadView = null;
        tvEnrolmentView.setOnClickListener(null);
        tvEnrolmentView = null;
    }
}
