/*
 * Connects ReleaseFragment's annotated fields to views found by id in the inflated layout, and
 * routes clicks on select_p and preview_text to onViewClicked. The two clickable views are kept so
 * unbind can remove their listeners as well as clear every field. ButterKnife.bind in the fragment
 * creates this binding, and the fragment's unbindButterKnife calls unbind.
 */
package com.drabedex.app.teacher.my.recruit.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ReleaseFragment_ViewBinding implements Unbinder {
    private ReleaseFragment target;

    /**
     * Held only so unbind can detach the click listeners after the fragment's fields are cleared.
     */
    private View selectPView;
    private View previewTextView;

    public ReleaseFragment_ViewBinding(final ReleaseFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, naming the field in the
        // message.
        view = Utils.findRequiredView(source, R.id.select_p, "field 'selectP'");
        target.selectP = Utils.castView(view, R.id.select_p, "field 'selectP'", TextView.class);
        selectPView = view;
        // DebouncingOnClickListener ignores further clicks arriving in quick succession, so a
        // rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.preview_text, "field 'previewText'");
        target.previewText = Utils.castView(view, R.id.preview_text, "field 'previewText'", TextView.class);
        previewTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.titleC = Utils.findRequiredViewAsType(source, R.id.title_c, "field 'titleC'", AutoLinearLayout.class);
        target.listA = Utils.findRequiredViewAsType(source, R.id.list_a, "field 'listA'", RecyclerView.class);
        target.activityRecruitment = Utils.findRequiredViewAsType(source, R.id.activity_recruitment, "field 'activityRecruitment'", AutoLinearLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        target.nBody = Utils.findRequiredViewAsType(source, R.id.n_body, "field 'nBody'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        ReleaseFragment target = this.target;
        // A second unbind throws instead of passing silently, which is why the fragment nulls its
        // Unbinder after calling it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectP = null;
        target.previewText = null;
        target.titleC = null;
        target.listA = null;
        target.activityRecruitment = null;
        target.refresh = null;
        target.nBody = null;

        selectPView.setOnClickListener(null);
        selectPView = null;
        previewTextView.setOnClickListener(null);
        previewTextView = null;
    }
}
