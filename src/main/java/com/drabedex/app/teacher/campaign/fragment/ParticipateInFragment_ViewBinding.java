/*
 * Binds the fragment's list view from the inflated layout and releases it again, following the
 * ButterKnife Unbinder pattern.
 */
package com.drabedex.app.teacher.campaign.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class ParticipateInFragment_ViewBinding implements Unbinder {
    private ParticipateInFragment target;

    public ParticipateInFragment_ViewBinding(ParticipateInFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the layout lacks re_list, so the fragment never
        // receives a null list.
        target.reList = Utils.findRequiredViewAsType(source, R.id.re_list, "field 'reList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ParticipateInFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field makes a second unbind call throw instead of clearing
        // twice.
        this.target = null;

        target.reList = null;
    }
}
