/*
 * Connects JobRequirement2Activity's annotated fields to views found under a root view and routes
 * clicks on the back, reset and publish views to its onViewClicked. The one-argument constructor
 * searches the activity's decor view; the other accepts any root. unbind clears the fields and
 * click listeners and can run only once per binding object.
 */
package com.drabedex.app.teacher.recruitment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class JobRequirement2Activity_ViewBinding implements Unbinder {
    private JobRequirement2Activity target;

    /**
     * Kept so unbind can detach the click listeners from the same views they were set on.
     */
    private View viewTitleBack;
    private View viewResetBtn;
    private View viewPublishBtn;

    public JobRequirement2Activity_ViewBinding(JobRequirement2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public JobRequirement2Activity_ViewBinding(final JobRequirement2Activity target, View source) {
        this.target = target;

        View view;
        // Throws if no view with this id exists under source; the description string names the
        // field in that error.
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
        viewTitleBack = view;
        // The debouncing listener ignores a click that follows another too closely. It passes the
        // tapped view on, so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
        // shareBtn is looked up but gets no click listener here.
        target.shareBtn = Utils.findRequiredViewAsType(source, R.id.share_btn, "field 'shareBtn'", ImageView.class);
        target.lableList = Utils.findRequiredViewAsType(source, R.id.lable_list, "field 'lableList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.reset_btn, "field 'resetBtn'");
        target.resetBtn = Utils.castView(view, R.id.reset_btn, "field 'resetBtn'", TextView.class);
        viewResetBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.publish_btn, "field 'publishBtn'");
        target.publishBtn = Utils.castView(view, R.id.publish_btn, "field 'publishBtn'", TextView.class);
        viewPublishBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        JobRequirement2Activity target = this.target;
        // A second call fails here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBack = null;
        target.centerText = null;
        target.shareBtn = null;
        target.lableList = null;
        target.resetBtn = null;
        target.publishBtn = null;

        // Listeners are removed before the references are dropped, so the views no longer reach
        // the activity through their click handlers.
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewResetBtn.setOnClickListener(null);
        viewResetBtn = null;
        viewPublishBtn.setOnClickListener(null);
        viewPublishBtn = null;
    }
}
