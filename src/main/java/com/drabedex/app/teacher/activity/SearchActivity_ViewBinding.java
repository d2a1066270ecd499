/*
 * Connects the five views that SearchActivity marks with @BindView by looking up each id under a
 * root view and storing it in the matching field, and clears those fields again in unbind.
 * ButterKnife.bind(this) in SearchActivity.initView reaches this class through ButterKnife's
 * naming convention.
 */
package com.drabedex.app.teacher.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    public SearchActivity_ViewBinding(SearchActivity target) {
        // The single-argument form searches the activity's decor view, so setContentView must
        // already have run.
        this(target, target.getWindow().getDecorView());
    }

    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is of another type, so
        // layout mismatches show up at bind time; the quoted string names the field in that error.
        target.mEt = Utils.findRequiredViewAsType(source, R.id.et_search_activity_input, "field 'mEt'", EditText.class);
        target.mTvHistory = Utils.findRequiredViewAsType(source, R.id.tv_search_activity_history, "field 'mTvHistory'", TextView.class);
        target.mRvHistory = Utils.findRequiredViewAsType(source, R.id.rv_search_activity_history, "field 'mRvHistory'", RecyclerView.class);
        target.mRvHot = Utils.findRequiredViewAsType(source, R.id.rv_search_activity_hot, "field 'mRvHot'", RecyclerView.class);
        target.search_icon = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'search_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        // A second unbind fails at once instead of silently clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEt = null;
        target.mTvHistory = null;
        target.mRvHistory = null;
        target.mRvHot = null;
        target.search_icon = null;
    }
}
