/*
 * Assigns ResumeFragment's nine annotated view fields by id from the inflated layout and sets them
 * back to null on unbind. No click listeners are attached here; the fragment sets its own on the
 * four labels in onCreateView, so unbind has only fields to clear.
 */
package com.drabedex.app.teacher.my.recruit.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ResumeFragment_ViewBinding implements Unbinder {
    private ResumeFragment target;

    public ResumeFragment_ViewBinding(ResumeFragment target, View source) {
        this.target = target;

        target.titleC = Utils.findRequiredViewAsType(source, R.id.title_c, "field 'titleC'", AutoLinearLayout.class);
        target.rList = Utils.findRequiredViewAsType(source, R.id.r_list, "field 'rList'", RecyclerView.class);
        target.sBody = Utils.findRequiredViewAsType(source, R.id.s_body, "field 'sBody'", AutoLinearLayout.class);
        target.gardenSelect = Utils.findRequiredViewAsType(source, R.id.garden_select, "field 'gardenSelect'", TextView.class);
        target.typeSelect = Utils.findRequiredViewAsType(source, R.id.type_select, "field 'typeSelect'", TextView.class);
        target.postSelect = Utils.findRequiredViewAsType(source, R.id.post_select, "field 'postSelect'", TextView.class);
        target.learnSelect = Utils.findRequiredViewAsType(source, R.id.learn_select, "field 'learnSelect'", TextView.class);
        // line1 is bound as a plain View, so no cast to a narrower type is checked.
        target.line1 = Utils.findRequiredView(source, R.id.line_1, "field 'line1'");
        target.nBody = Utils.findRequiredViewAsType(source, R.id.n_body, "field 'nBody'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        ResumeFragment target = this.target;
        // Calling unbind twice throws, and the fragment's unbindButterKnife nulls its Unbinder
        // after one call so its own path calls it once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleC = null;
        target.rList = null;
        target.sBody = null;
        target.gardenSelect = null;
        target.typeSelect = null;
        target.postSelect = null;
        target.learnSelect = null;
        target.line1 = null;
        target.nBody = null;
    }
}
