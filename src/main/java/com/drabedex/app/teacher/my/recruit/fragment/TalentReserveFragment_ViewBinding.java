/*
 * Connects each bound field of TalentReserveFragment to its view in the inflated layout by id, and
 * clears those fields again on unbind. Constructing the binding fills the fields, and unbind may
 * run only once per binding.
 */
package com.drabedex.app.teacher.my.recruit.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;

public class TalentReserveFragment_ViewBinding implements Unbinder {
    private TalentReserveFragment target;

    public TalentReserveFragment_ViewBinding(TalentReserveFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the id is absent or the view has another
        // type, so the layout must hold all seven views.
        target.gardenSelect = Utils.findRequiredViewAsType(source, R.id.garden_select, "field 'gardenSelect'", TextView.class);
        target.typeSelect = Utils.findRequiredViewAsType(source, R.id.type_select, "field 'typeSelect'", TextView.class);
        target.postSelect = Utils.findRequiredViewAsType(source, R.id.post_select, "field 'postSelect'", TextView.class);
        target.learnSelect = Utils.findRequiredViewAsType(source, R.id.learn_select, "field 'learnSelect'", TextView.class);
        target.titleC = Utils.findRequiredViewAsType(source, R.id.title_c, "field 'titleC'", AutoLinearLayout.class);
        target.rList = Utils.findRequiredViewAsType(source, R.id.r_list, "field 'rList'", RecyclerView.class);
        target.sBody = Utils.findRequiredViewAsType(source, R.id.s_body, "field 'sBody'", AutoLinearLayout.class);
    }

    @Override
    public void unbind() {
        TalentReserveFragment target = this.target;
        // A second unbind fails here; the fragment's unbindButterKnife sets its unbinder to null
        // to avoid reaching this.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields keeps the fragment from holding onto the destroyed view tree.
        target.gardenSelect = null;
        target.typeSelect = null;
        target.postSelect = null;
        target.learnSelect = null;
        target.titleC = null;
        target.rList = null;
        target.sBody = null;
    }
}
