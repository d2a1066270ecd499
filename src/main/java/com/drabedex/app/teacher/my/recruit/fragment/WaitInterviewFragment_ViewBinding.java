/*
 * Connects WaitInterviewFragment's three bound fields to their views by id and routes taps on the
 * select_p label to onViewClicked; unbind undoes both.
 */
package com.drabedex.app.teacher.my.recruit.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;

public class WaitInterviewFragment_ViewBinding implements Unbinder {
    private WaitInterviewFragment target;

    private View viewSelectP;

    public WaitInterviewFragment_ViewBinding(final WaitInterviewFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.select_p, "field 'selectP'");
        target.selectP = Utils.castView(view, R.id.select_p, "field 'selectP'", TextView.class);
        // Kept so that unbind can still detach the click listener after the fragment's own field
        // has been cleared.
        viewSelectP = view;
        // The debouncing listener drops a repeat tap that arrives before the previous one is
        // handled, so a double tap cannot toggle the popup twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.listOne = Utils.findRequiredViewAsType(source, R.id.list_one, "field 'listOne'", RecyclerView.class);
        target.sBody = Utils.findRequiredViewAsType(source, R.id.s_body, "field 'sBody'", AutoLinearLayout.class);
    }

    @Override
    public void unbind() {
        WaitInterviewFragment target = this.target;
        // A second unbind fails here; the fragment sets its unbinder to null to avoid reaching
        // this.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectP = null;
        target.listOne = null;
        target.sBody = null;

        // Removing the listener stops taps from reaching a fragment whose view fields are already
        // null.
        viewSelectP.setOnClickListener(null);
        viewSelectP = null;
    }
}
